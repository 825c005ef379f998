/*
 * Adds the extra details content to an existing parent and exposes its list view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvario.cyvato.R;

import viewbinding.RootViewProvider;

/** Binds the merge layout view_plant_extra_details; its root is the view it was inflated into. */
public final class RecyclerViewBinding implements RootViewProvider
{
	public final ViewGroup root;
	public final RecyclerView rvContent;

	public RecyclerViewBinding(ViewGroup root, RecyclerView rvContent)
	{
		this.root = root;
		this.rvContent = rvContent;
	}

	public static RecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent)
	{
		// The two-argument inflate attaches to parent, so parent must be non-null. rvContent is
		// then looked up in parent, which may also hold other children.
		inflater.inflate(R.layout.view_plant_extra_details, parent);
		return new RecyclerViewBinding(parent, Views.require(parent, R.id.rvContent));
	}

	@Override
	public View getRoot()
	{
		return root;
	}
}
