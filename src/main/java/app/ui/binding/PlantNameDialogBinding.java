/*
 * Holds the views of one of three layouts. The constructor used fixes kind at 0, 1 or 2 and fills
 * only that layout's group of fields. Kinds 0 and 2 require a ConstraintLayout root, while kind 1
 * accepts any ViewGroup.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.RootViewProvider;

/**
 * Wraps three layouts: the reminder repeat dialog (kind 0, its pickers are number picker views),
 * the disease prevention card (kind 1) and the plant name dialog (kind 2). Views of the other
 * layouts stay null.
 */
public final class PlantNameDialogBinding implements RootViewProvider
{
	public final int kind;
	public final ViewGroup root;

	/**
	 * Unlike kind and root, the view fields are not final and can be reassigned after
	 * construction. Each starts null unless its own constructor sets it.
	 */
	public View dialogPeriodPicker;
	public View dialogHoursPicker;
	public AppCompatTextView dialogNoButton;
	public AppCompatTextView dialogText;
	public AppCompatTextView dialogYesButton;

	/**
	 * Set only by the kind 1 constructor; rvPrevention and rvPreventionExpanded are two separate
	 * lists.
	 */
	public View clickableArea;
	public AppCompatImageView ivExpand;
	public RecyclerView rvPrevention;
	public RecyclerView rvPreventionExpanded;
	public AppCompatTextView titleView;

	/**
	 * Set only by the kind 2 constructor, which takes nothing else besides the root.
	 */
	public AppCompatEditText editText;

	/**
	 * The pickers are typed View, so reading their values needs a cast to their real class.
	 */
	public PlantNameDialogBinding(ConstraintLayout root, View dialogPeriodPicker, View dialogHoursPicker, AppCompatTextView dialogNoButton, AppCompatTextView dialogText, AppCompatTextView dialogYesButton)
	{
		kind = 0;
		this.root = root;
		this.dialogPeriodPicker = dialogPeriodPicker;
		this.dialogHoursPicker = dialogHoursPicker;
		this.dialogNoButton = dialogNoButton;
		this.dialogText = dialogText;
		this.dialogYesButton = dialogYesButton;
	}

	public PlantNameDialogBinding(ViewGroup root, View clickableArea, AppCompatImageView ivExpand, RecyclerView rvPrevention, RecyclerView rvPreventionExpanded, AppCompatTextView titleView)
	{
		kind = 1;
		this.root = root;
		this.clickableArea = clickableArea;
		this.ivExpand = ivExpand;
		this.rvPrevention = rvPrevention;
		this.rvPreventionExpanded = rvPreventionExpanded;
		this.titleView = titleView;
	}

	public PlantNameDialogBinding(ConstraintLayout root, AppCompatEditText editText)
	{
		kind = 2;
		this.root = root;
		this.editText = editText;
	}

	@Override
	public ViewGroup getRoot()
	{
		return root;
	}
}
