/*
 * Carries the views of one diagnosis history row; it only stores them, so the caller finds each
 * view in disease_item and passes it in.
 */
package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import viewbinding.RootViewProvider;

/** One row of the diagnosis history (layout disease_item). */
public final class DiseaseItemBinding implements RootViewProvider
{
	/**
	 * The CardView that getRoot returns; card is a second CardView field filled from its own
	 * argument.
	 */
	public final CardView root;
	public final AppCompatImageView image;
	public final ProgressBar progressBar;
	public final CardView card;
	public final AppCompatTextView dateText;
	public final TextView descriptionText;
	public final TextView nameText;

	/**
	 * No argument is checked here, so a null passed in stays null in its field.
	 */
	public DiseaseItemBinding(CardView root, AppCompatImageView image, ProgressBar progressBar, CardView card, AppCompatTextView dateText, TextView descriptionText, TextView nameText)
	{
		this.root = root;
		this.image = image;
		this.progressBar = progressBar;
		this.card = card;
		this.dateText = dateText;
		this.descriptionText = descriptionText;
		this.nameText = nameText;
	}

	@Override
	public CardView getRoot()
	{
		return root;
	}
}
