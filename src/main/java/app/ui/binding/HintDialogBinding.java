/*
 * Holds an image view and a text view under a ConstraintLayout root, together with a kind the
 * caller chooses and this class only stores.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootViewProvider;

public final class HintDialogBinding implements RootViewProvider
{
	/**
	 * Not read here; its meaning comes from the caller.
	 */
	public final int kind;
	public final ConstraintLayout root;
	public final AppCompatImageView image;
	public final AppCompatTextView text;

	public HintDialogBinding(ConstraintLayout root, AppCompatImageView image, AppCompatTextView text, int kind)
	{
		this.kind = kind;
		this.root = root;
		this.image = image;
		this.text = text;
	}

	@Override
	public ConstraintLayout getRoot()
	{
		return root;
	}
}
