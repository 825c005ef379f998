/*
 * Groups the views of three item layouts in one class. Each public constructor fills only its own
 * layout's fields and passes null for the rest to the private constructor. Only the card
 * constructor fixes kind, at 1. The two ConstraintLayout constructors store whatever kind the
 * caller passes, so kinds 2 and 3 hold only if callers keep to the values the class comment lists.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import viewbinding.RootViewProvider;

/**
 * Wraps three item layouts: the disease card (kind 1: card, image, progressBar, name), the
 * treatment step (kind 2: image, progressBar, text, title) and the count row (kind 3: barrier,
 * iconView, labelView, valueView). Fields the layout lacks are null.
 */
public final class ItemBinding implements RootViewProvider
{
	public final int kind;
	public final ViewGroup root;
	public final CardView card;
	public final Barrier barrier;
	public final AppCompatImageView image;
	public final ProgressBar progressBar;
	public final AppCompatTextView name;
	public final AppCompatTextView text;
	public final AppCompatTextView title;
	public final AppCompatImageView iconView;
	public final AppCompatTextView labelView;
	public final AppCompatTextView valueView;

	/**
	 * root and card are separate parameters, so the caller may pass the same CardView for both.
	 */
	public ItemBinding(CardView root, CardView card, AppCompatImageView image, ProgressBar progressBar, AppCompatTextView name)
	{
		this(1, root, card, null, image, progressBar, name, null, null, null, null, null);
	}

	/**
	 * The ShapeableImageView is stored in the AppCompatImageView field image, a class that the
	 * Material view extends.
	 */
	public ItemBinding(ConstraintLayout root, ShapeableImageView image, ProgressBar progressBar, AppCompatTextView text, AppCompatTextView title, int kind)
	{
		this(kind, root, null, null, image, progressBar, null, text, title, null, null, null);
	}

	public ItemBinding(ConstraintLayout root, Barrier barrier, AppCompatImageView iconView, AppCompatTextView labelView, AppCompatTextView valueView, int kind)
	{
		this(kind, root, null, barrier, null, null, null, null, null, iconView, labelView, valueView);
	}

	/**
	 * Every field is final and set exactly once here, so the argument order in each delegating
	 * call must match this parameter list.
	 */
	private ItemBinding(int kind, ViewGroup root, CardView card, Barrier barrier, AppCompatImageView image, ProgressBar progressBar, AppCompatTextView name, AppCompatTextView text, AppCompatTextView title, AppCompatImageView iconView, AppCompatTextView labelView, AppCompatTextView valueView)
	{
		this.kind = kind;
		this.root = root;
		this.card = card;
		this.barrier = barrier;
		this.image = image;
		this.progressBar = progressBar;
		this.name = name;
		this.text = text;
		this.title = title;
		this.iconView = iconView;
		this.labelView = labelView;
		this.valueView = valueView;
	}

	@Override
	public ViewGroup getRoot()
	{
		return root;
	}
}
