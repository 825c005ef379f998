/*
 * Holds a FrameLayout root with a ProgressBar and an image, and returns that root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.material.imageview.ShapeableImageView;

import viewbinding.RootViewProvider;

public final class ProgressFrameBinding implements RootViewProvider
{
	public final FrameLayout root;
	public final ProgressBar progressBar;
	public final ShapeableImageView imageView;
	public ProgressFrameBinding(FrameLayout root, ProgressBar progressBar, ShapeableImageView imageView)
	{
		this.root = root;
		this.progressBar = progressBar;
		this.imageView = imageView;
	}
	/**
	 * Sets the same fields as the constructor above, with the image and progress bar swapped in
	 * the argument list; their different types let Java pick the overload.
	 */
	public ProgressFrameBinding(FrameLayout root, ShapeableImageView imageView, ProgressBar progressBar)
	{
		this.root = root;
		this.imageView = imageView;
		this.progressBar = progressBar;
	}
	@Override
	public final View getRoot()
	{
		return root;
	}
}
