/*
 * Keeps a card root with its expand arrow and description views, plus a kind the caller chooses
 * and this class never reads.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import viewbinding.RootViewProvider;

/** Binds the disease description card (layout view_disease_description_card): its expand arrow and text. */
public final class ProductDetailsHolder implements RootViewProvider
{
	/**
	 * getRoot returns it as MaterialCardView, so callers get card methods without a cast.
	 */
	public final MaterialCardView root;
	public final AppCompatImageView ivExpand;
	public final AppCompatTextView tvDescription;
	/**
	 * Stored as passed; no value range is checked here.
	 */
	public final int kind;

	public ProductDetailsHolder(MaterialCardView root, AppCompatImageView ivExpand, AppCompatTextView tvDescription, int kind)
	{
		this.root = root;
		this.ivExpand = ivExpand;
		this.tvDescription = tvDescription;
		this.kind = kind;
	}

	@Override
	public MaterialCardView getRoot()
	{
		return root;
	}
}
