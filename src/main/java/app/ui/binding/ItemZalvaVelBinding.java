/*
 * Inflates the care guide row layout and keeps its image, title, description and arrow views, each
 * taken from the inflated root through Views.require.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvario.cyvato.R;

import viewbinding.RootViewProvider;

/** A care guide row: image, title, the collapsible description and the expand arrow. */
public final class ItemZalvaVelBinding implements RootViewProvider
{
	public final View root;
	public final ImageView ivImage;
	public final TextView tvTitle;
	public final TextView tvDescription;
	public final ImageView ibExpanded;

	public ItemZalvaVelBinding(View root, ImageView ivImage, TextView tvTitle, TextView tvDescription, ImageView ibExpanded)
	{
		this.root = root;
		this.ivImage = ivImage;
		this.tvTitle = tvTitle;
		this.tvDescription = tvDescription;
		this.ibExpanded = ibExpanded;
	}

	public static ItemZalvaVelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
		// Inflating with parent but without attaching lets the root take its layout parameters
		// from parent. Attaching is then done by hand, and it is skipped when parent is null even
		// if attachToParent is true.
		View root = inflater.inflate(R.layout.item_care_guide, parent, false);
		if (attachToParent && parent != null) parent.addView(root);
		return new ItemZalvaVelBinding(root, Views.require(root, R.id.ivImage), Views.require(root, R.id.tvTitle), Views.require(root, R.id.tvDescription), Views.require(root, R.id.ibExpanded));
	}

	@Override
	public View getRoot()
	{
		return root;
	}
}
