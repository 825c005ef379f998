/*
 * Holds the views of one of two layouts in a single class, with kind telling which set is filled.
 * The home screen set arrives already found, through the first public constructor. Only the plant
 * names set has a factory here: it inflates the layout into a given parent and checks four child
 * ids in turn before building the binding. Both public constructors pass null for every view of
 * the other layout into one private constructor, so callers must check kind or null before using a
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvario.cyvato.R;
import com.melvario.cyvato.presentation.screens.home.view.TooltipView;

import viewbinding.RootViewProvider;

/**
 * Wraps two layouts: the home screen (kind 0: btnTakePhoto, cover, cvSettings, tooltip,
 * tvDescription, tvHeader, viewSearch) and the plant names card (kind 1, inflated into its parent:
 * commonName and scientificName rows). Fields the layout lacks are null.
 */
public final class GarriVioContentBinding implements RootViewProvider
{
	/**
	 * 0 when built by the home screen constructor, 1 when built by the plant names constructor or
	 * by inflate; no other value is set here.
	 */
	public final int kind;
	/**
	 * Declared as ViewGroup so it can hold the ConstraintLayout of kind 0 or, for kind 1, the
	 * parent passed to inflate.
	 */
	public final ViewGroup root;
	public final View btnTakePhoto;
	public final ShapeableImageView cover;
	public final CardView cvSettings;
	public final TooltipView tooltip;
	public final AppCompatTextView tvDescription;
	public final AppCompatTextView tvHeader;
	public final AppCompatTextView viewSearch;
	public final View commonNameGroup;
	public final TextView commonNameText;
	public final View scientificNameGroup;
	public final TextView scientificNameText;

	public GarriVioContentBinding(ConstraintLayout root, View btnTakePhoto, ShapeableImageView cover, CardView cvSettings, TooltipView tooltip, AppCompatTextView tvDescription, AppCompatTextView tvHeader, AppCompatTextView viewSearch)
	{
		this(0, root, btnTakePhoto, cover, cvSettings, tooltip, tvDescription, tvHeader, viewSearch, null, null, null, null);
	}

	public GarriVioContentBinding(ViewGroup root, View commonNameGroup, TextView commonNameText, View scientificNameGroup, TextView scientificNameText)
	{
		this(1, root, null, null, null, null, null, null, null, commonNameGroup, commonNameText, scientificNameGroup, scientificNameText);
	}

	/**
	 * The single place that assigns every field, so both layouts share one set of final fields.
	 */
	private GarriVioContentBinding(int kind, ViewGroup root, View btnTakePhoto, ShapeableImageView cover, CardView cvSettings, TooltipView tooltip, AppCompatTextView tvDescription, AppCompatTextView tvHeader, AppCompatTextView viewSearch, View commonNameGroup, TextView commonNameText, View scientificNameGroup, TextView scientificNameText)
	{
		this.kind = kind;
		this.root = root;
		this.btnTakePhoto = btnTakePhoto;
		this.cover = cover;
		this.cvSettings = cvSettings;
		this.tooltip = tooltip;
		this.tvDescription = tvDescription;
		this.tvHeader = tvHeader;
		this.viewSearch = viewSearch;
		this.commonNameGroup = commonNameGroup;
		this.commonNameText = commonNameText;
		this.scientificNameGroup = scientificNameGroup;
		this.scientificNameText = scientificNameText;
	}

	/** Inflates the plant names card into [parent], which becomes the root. */
	public static GarriVioContentBinding inflate(LayoutInflater inflater, ViewGroup parent)
	{
		// The two-argument inflate attaches the layout to parent, so parent must be non-null, and
		// the children are then searched inside it.
		inflater.inflate(R.layout.view_plant_names, parent);
		// missingId always holds the id being tried, so the exception names the first absent view.
		// If commonNameText is missing, the message names commonNameText and the two later ids are
		// never checked.
		int missingId = R.id.commonNameGroup;
		View commonNameGroup = ViewBindings.findChildViewById(parent, missingId);
		if (commonNameGroup != null)
		{
			missingId = R.id.commonNameText;
			TextView commonNameText = ViewBindings.findChildViewById(parent, missingId);
			if (commonNameText != null)
			{
				missingId = R.id.scientificNameGroup;
				View scientificNameGroup = ViewBindings.findChildViewById(parent, missingId);
				if (scientificNameGroup != null)
				{
					missingId = R.id.scientificNameText;
					TextView scientificNameText = ViewBindings.findChildViewById(parent, missingId);
					if (scientificNameText != null)
					{
						return new GarriVioContentBinding(parent, commonNameGroup, commonNameText, scientificNameGroup, scientificNameText);
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(missingId));
	}

	@Override
	public ViewGroup getRoot()
	{
		return root;
	}
}
