/*
 * Gathers the views of one of three layouts under a single type, with kind recording which
 * constructor filled it. Each constructor stores its own widget classes into shared fields, so
 * most fields are typed View and their real class depends on kind. For example, titleText is an
 * AppCompatTextView in kinds 1 and 2 but a RecyclerView in kind 0. Only kind 1 can be built by
 * inflate, and getRoot casts root back by kind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvario.cyvato.R;
import com.melvario.cyvato.presentation.views.MissingInternetConnectionView;
import com.melvario.cyvato.presentation.views.NoResultsView;
import com.melvario.cyvato.presentation.views.SomethingWentWrongView;

import viewbinding.RootViewProvider;

public final class ErrorStateBinding implements RootViewProvider
{
	// Which of the three layouts this binding was built for
	public final int kind;

	/**
	 * It is a ConstraintLayout in kinds 0 and 1 and a CardView in kind 2, so it is typed by their
	 * common ViewGroup parent.
	 */
	public final ViewGroup root;

	public final View offlineIcon;

	public final View retryIcon;

	public final View emptyImage;

	/**
	 * This is the only view slot that takes an AppCompatImageView in every constructor, which is
	 * why it alone keeps that type.
	 */
	public final AppCompatImageView illustration;

	public final View loadingBar;

	public final View titleText;

	public final View messageText;

	public final View actionText;

	public final View footerText;

	/**
	 * Kind 1 has a ConstraintLayout root; inflate passes null for offlineIcon, emptyImage,
	 * titleText and messageText.
	 */
	public ErrorStateBinding(ConstraintLayout root, Barrier offlineIcon, ShapeableImageView retryIcon, ShapeableImageView loadingBar, AppCompatImageView illustration, AppCompatImageView emptyImage, AppCompatTextView titleText, AppCompatTextView messageText, AppCompatTextView actionText, AppCompatTextView footerText)
	{
		kind = 1;
		this.root = root;
		this.offlineIcon = offlineIcon;
		this.retryIcon = retryIcon;
		this.loadingBar = loadingBar;
		this.illustration = illustration;
		this.emptyImage = emptyImage;
		this.titleText = titleText;
		this.messageText = messageText;
		this.actionText = actionText;
		this.footerText = footerText;
	}

	public ErrorStateBinding(CardView root, MaterialButton offlineIcon, CardView retryIcon, Guideline emptyImage, AppCompatImageView illustration, ProgressBar loadingBar, AppCompatTextView titleText, TextView messageText, AppCompatTextView actionText, AppCompatTextView footerText)
	{
		kind = 2;
		this.root = root;
		this.offlineIcon = offlineIcon;
		this.retryIcon = retryIcon;
		this.emptyImage = emptyImage;
		this.illustration = illustration;
		this.loadingBar = loadingBar;
		this.titleText = titleText;
		this.messageText = messageText;
		this.actionText = actionText;
		this.footerText = footerText;
	}

	/**
	 * Kind 0 has a ConstraintLayout root whose titleText, messageText, actionText and footerText
	 * slots hold a list and the three state views.
	 */
	public ErrorStateBinding(ConstraintLayout root, AppCompatEditText retryIcon, AppCompatImageView illustration, AppCompatImageView emptyImage, ProgressBar loadingBar, RecyclerView titleText, MissingInternetConnectionView messageText, NoResultsView actionText, SomethingWentWrongView footerText, View offlineIcon)
	{
		kind = 0;
		this.root = root;
		this.retryIcon = retryIcon;
		this.illustration = illustration;
		this.emptyImage = emptyImage;
		this.loadingBar = loadingBar;
		this.titleText = titleText;
		this.messageText = messageText;
		this.actionText = actionText;
		this.footerText = footerText;
		this.offlineIcon = offlineIcon;
	}

	/** Inflates the gallery row (kind 1): two images, the label, the count and the scan mark. */
	public static ErrorStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
		// Inflating against parent without attaching still gives root layout params from parent.
		// The addView below attaches it only on request, and then parent must not be null.
		View root = inflater.inflate(R.layout.item_gallery_scan, parent, false);
		if (attachToParent) parent.addView(root);
		ShapeableImageView image1 = Views.require(root, R.id.image1), image2 = Views.require(root, R.id.image2);
		AppCompatTextView titleText = Views.require(root, R.id.titleText), countText = Views.require(root, R.id.countText);
		// Arguments go by position: image1 lands in retryIcon, image2 in loadingBar, ivScan in
		// illustration, titleText in actionText and countText in footerText. The cast needs the
		// layout root to be a ConstraintLayout.
		return new ErrorStateBinding((ConstraintLayout) root, (Barrier) null, image1, image2, Views.require(root, R.id.ivScan), null, null, null, titleText, countText);
	}

	@Override
	public final View getRoot()
	{
		ViewGroup root = this.root;
		int kind = this.kind;
		// Kinds 0 and 1 return root as a ConstraintLayout whichever inner case runs; kind 2 falls
		// to the CardView cast.
		switch (kind)
		{
			case 0:
			{
				ConstraintLayout result;
				switch (kind)
				{
					case 0:
						result = (ConstraintLayout) root;
						break;
					default:
						result = (ConstraintLayout) root;
						break;
				}
				return result;
			}
			case 1:
			{
				ConstraintLayout result;
				switch (kind)
				{
					case 0:
						result = (ConstraintLayout) root;
						break;
					default:
						result = (ConstraintLayout) root;
						break;
				}
				return result;
			}
			default:
				return (CardView) root;
		}
	}
}
