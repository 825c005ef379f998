package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import viewbinding.RootViewProvider;

/**
 * Wraps two layouts: the garden reminder row (kind 2, LinearLayoutCompat root, icMore set) and
 * ButtonWithProgressBar (kind 0, the CardView itself as root, pbProgress set). Children are kept
 * as View; cast them to the type of the layout in use.
 */
public final class DidYouKnowBinding implements RootViewProvider
{
	public final int kind;
	public final ViewGroup root;
	public final View icMore;
	public final View icon;
	public final View text;
	public final View pbProgress;

	public DidYouKnowBinding(LinearLayoutCompat root, AppCompatImageView icMore, AppCompatImageView icon, TextView text, int kind)
	{
		this.kind = kind;
		this.root = root;
		this.icMore = icMore;
		this.icon = icon;
		this.text = text;
		this.pbProgress = null;
	}

	public DidYouKnowBinding(CardView root, AppCompatImageView icon, ProgressBar pbProgress, AppCompatTextView text)
	{
		this.kind = 0;
		this.root = root;
		this.icMore = null;
		this.icon = icon;
		this.text = text;
		this.pbProgress = pbProgress;
	}

	@Override
	public ViewGroup getRoot()
	{
		return root;
	}
}
