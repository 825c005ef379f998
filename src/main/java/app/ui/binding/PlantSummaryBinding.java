/*
 * Holds a LinearLayoutCompat root with one label and one image, and returns that root from
 * getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;

import viewbinding.RootViewProvider;

public final class PlantSummaryBinding implements RootViewProvider
{
	public final LinearLayoutCompat root;
	public final AppCompatTextView labelText;
	public final ShapeableImageView imageView;
	public PlantSummaryBinding(LinearLayoutCompat root, AppCompatTextView labelText, ShapeableImageView imageView)
	{
		this.root = root;
		this.labelText = labelText;
		this.imageView = imageView;
	}
	/**
	 * Yields the same state as the constructor above; only the argument order differs, and the
	 * distinct parameter types keep the two overloads apart.
	 */
	public PlantSummaryBinding(LinearLayoutCompat root, ShapeableImageView imageView, AppCompatTextView labelText)
	{
		this.root = root;
		this.imageView = imageView;
		this.labelText = labelText;
	}
	@Override
	public final View getRoot()
	{
		return root;
	}
}
