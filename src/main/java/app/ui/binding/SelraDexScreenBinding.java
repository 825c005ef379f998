/*
 * Inflates the diagnose photo tips layout and binds its close image and ViewPager2 to final
 * fields; inflate builds the binding and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.melvario.cyvato.R;

import viewbinding.RootViewProvider;

/** Binds fragment_diagnose_photo_tips: the close button and the pager of tips. */
public final class SelraDexScreenBinding implements RootViewProvider
{
	public final ConstraintLayout root;
	public final AppCompatImageView ivClose;
	public final ViewPager2 vpInstructions;

	public SelraDexScreenBinding(ConstraintLayout root, AppCompatImageView ivClose, ViewPager2 vpInstructions)
	{
		this.root = root;
		this.ivClose = ivClose;
		this.vpInstructions = vpInstructions;
	}

	public static SelraDexScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
		// Passing false makes inflate return the layout's own root instead of the parent, which
		// the cast below relies on.
		View root = inflater.inflate(R.layout.fragment_diagnose_photo_tips, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		// Views.require throws with the missing view's resource name, so neither view field is
		// ever null.
		return new SelraDexScreenBinding((ConstraintLayout) root, Views.require(root, R.id.ivClose), Views.require(root, R.id.vpInstructions));
	}

	@Override
	public View getRoot()
	{
		return root;
	}
}
