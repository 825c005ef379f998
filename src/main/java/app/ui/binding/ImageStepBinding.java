package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import viewbinding.RootViewProvider;

/**
 * Binds an image card with a title: kind 0 the advice card, kind 1 the AI advice card, kind 2 the
 * treatment image step.
 */
public final class ImageStepBinding implements RootViewProvider
{
	public final ConstraintLayout root;
	public final ShapeableImageView image;
	public final ProgressBar progressBar;
	public final AppCompatTextView title;
	public final int kind;

	public ImageStepBinding(ConstraintLayout root, ShapeableImageView image, ProgressBar progressBar, AppCompatTextView title, int kind)
	{
		this.root = root;
		this.image = image;
		this.progressBar = progressBar;
		this.title = title;
		this.kind = kind;
	}

	@Override
	public View getRoot()
	{
		return root;
	}
}
