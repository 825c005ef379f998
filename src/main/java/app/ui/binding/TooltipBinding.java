package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootViewProvider;

/** Binds a tooltip merged into its view: kind 0 the garden tooltip, kind 1 the home tooltip. */
public final class TooltipBinding implements RootViewProvider
{
	public final ConstraintLayout root;
	public final AppCompatTextView tvOK;
	public final int kind;

	public TooltipBinding(ConstraintLayout root, AppCompatTextView tvOK, int kind)
	{
		this.root = root;
		this.tvOK = tvOK;
		this.kind = kind;
	}

	@Override
	public View getRoot()
	{
		return root;
	}
}
