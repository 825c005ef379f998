/*
 * Connects the disease profile list item's layout to typed view references. inflate builds the
 * view tree and passes it to bind, which finds the image, the progress bar and three text views by
 * id under the card root. bind looks the ids up in a fixed order and stops at the first one
 * missing, so the exception names only that id. The binding keeps the views it found, and getRoot
 * returns the card that the caller places in a list or parent.
 */
package com.melvario.cyvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvario.cyvato.R;

/** Binding for res/layout/item_disease_profile.xml. */
public final class ItemDiseaseProfileBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final ShapeableImageView image;
    public final ProgressBar progressBar;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvMostPopular;
    public final AppCompatTextView tvName;

    private ItemDiseaseProfileBinding(MaterialCardView rootView, ShapeableImageView image, ProgressBar progressBar,
            AppCompatTextView tvDescription, AppCompatTextView tvMostPopular, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.image = image;
        this.progressBar = progressBar;
        this.tvDescription = tvDescription;
        this.tvMostPopular = tvMostPopular;
        this.tvName = tvName;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemDiseaseProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false so that its layout params still come
        // from parent, and it is added by hand only when asked. parent may be null only when
        // attachToParent is false, since addView is then never called.
        View root = inflater.inflate(R.layout.item_disease_profile, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ItemDiseaseProfileBinding bind(View rootView) {
        // id is reassigned before each lookup so that, when one fails, it still holds the id that
        // was not found for the message at the end.
        int id = R.id.image;
        ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.tvDescription;
                AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                if (tvDescription != null) {
                    id = R.id.tvMostPopular;
                    AppCompatTextView tvMostPopular = ViewBindings.findChildViewById(rootView, id);
                    if (tvMostPopular != null) {
                        id = R.id.tvName;
                        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
                        if (tvName != null) {
                            // The cast requires the layout's root to be a MaterialCardView; any
                            // other root type throws ClassCastException here.
                            return new ItemDiseaseProfileBinding((MaterialCardView) rootView, image, progressBar,
                                    tvDescription, tvMostPopular, tvName);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
