/*
 * Holds the views of one screen: a ConstraintLayout root, a close image and a RecyclerView, set
 * once in the constructor as final fields; getRoot returns the root, which the caller must have
 * inflated.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.RootViewProvider;

/** The photo tips screen (fragment_photo_tips): the close button and the list of tips. */
public final class SelraDexBinding implements RootViewProvider
{
	public final ConstraintLayout root;
	public final AppCompatImageView closeButton;
	public final RecyclerView tipsList;

	public SelraDexBinding(ConstraintLayout root, AppCompatImageView closeButton, RecyclerView tipsList)
	{
		this.root = root;
		this.closeButton = closeButton;
		this.tipsList = tipsList;
	}

	@Override
	public ConstraintLayout getRoot()
	{
		return root;
	}
}
