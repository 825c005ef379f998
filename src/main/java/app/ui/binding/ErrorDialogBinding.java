/*
 * Holds the error dialog's root, image, title, message and retry views, stored as the constructor
 * receives them.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootViewProvider;

/**
 * Callers build it through the constructor; it has no inflate method.
 */
public final class ErrorDialogBinding implements RootViewProvider
{
	public final ConstraintLayout root;
	/**
	 * Typed as AppCompatTextView, unlike the MaterialButton of the same name in
	 * ActionDialogBinding.
	 */
	public final AppCompatTextView btnTryAgain;
	public final AppCompatImageView image;
	public final AppCompatTextView messageText;
	public final AppCompatTextView titleText;

	public ErrorDialogBinding(ConstraintLayout root, AppCompatTextView btnTryAgain, AppCompatImageView image, AppCompatTextView messageText, AppCompatTextView titleText)
	{
		this.root = root;
		this.btnTryAgain = btnTryAgain;
		this.image = image;
		this.messageText = messageText;
		this.titleText = titleText;
	}

	@Override
	public ConstraintLayout getRoot()
	{
		return root;
	}
}
