/*
 * Wraps a FrameLayout so it can be handed out through RootViewProvider; getRoot returns exactly
 * the root passed to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import viewbinding.RootViewProvider;

public final class SingleFrameBinding implements RootViewProvider
{
	public final FrameLayout root;
	public SingleFrameBinding(FrameLayout root, AppCompatTextView textView, AppCompatTextView secondTextView, int v)
	{
		this.root = root;
	}
	@Override
	public final View getRoot()
	{
		return root;
	}
}
