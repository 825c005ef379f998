/*
 * Gathers the views of one of two layouts under one type, with kind set by the constructor used.
 * Shared fields take the common supertype of what each constructor stores. tooltipText is a
 * MaterialButton in kind 0 and an AppCompatTextView in kind 1. container is the LinearLayoutCompat
 * root in kind 0 but a Barrier in kind 1, where tooltipAnchor is the root instead. inflate builds
 * kind 1, and getRoot picks the root field by kind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvario.cyvato.R;
import com.melvario.cyvato.presentation.screens.garden.view.ReminderTooltipView;

import viewbinding.RootViewProvider;

public final class GardenReminderBinding implements RootViewProvider
{
	// Which of the two layouts this binding was built for
	public final int kind;
	public final View tooltipAnchor;
	public final View container;
	public final Group group;
	public final AppCompatTextView titleText;
	public final AppCompatTextView dateText;
	public final AppCompatTextView timeText;
	public final AppCompatTextView countText;
	public final TextView tooltipText;
	public final View actionButton;
	public final View iconView;
	public final View badgeView;
	public final View layer;
	public final View progressBar;
	public final View recyclerView;
	public final View tooltipView;
	/**
	 * In kind 0, container is the root, and the View-typed slots hold a CardView, image views, a
	 * Layer, a ProgressBar, a RecyclerView and a ReminderTooltipView.
	 */
	public GardenReminderBinding(LinearLayoutCompat container, MaterialButton tooltipText, CardView actionButton, AppCompatImageView iconView, View tooltipAnchor, Group group, AppCompatTextView titleText, AppCompatImageView badgeView, Layer layer, AppCompatTextView dateText, ProgressBar progressBar, RecyclerView recyclerView, ReminderTooltipView tooltipView, AppCompatTextView timeText, AppCompatTextView countText)
	{
		this.kind = 0;
		this.container = container;
		this.tooltipText = tooltipText;
		this.actionButton = actionButton;
		this.iconView = iconView;
		this.tooltipAnchor = tooltipAnchor;
		this.group = group;
		this.titleText = titleText;
		this.badgeView = badgeView;
		this.layer = layer;
		this.dateText = dateText;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.tooltipView = tooltipView;
		this.timeText = timeText;
		this.countText = countText;
	}
	/**
	 * In kind 1, every slot after group is an AppCompatTextView, so View-typed fields such as
	 * progressBar and recyclerView hold text views here.
	 */
	public GardenReminderBinding(View tooltipAnchor, Barrier container, Group group, AppCompatTextView titleText, AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView countText, AppCompatTextView tooltipText, AppCompatTextView actionButton, AppCompatTextView iconView, AppCompatTextView badgeView, AppCompatTextView layer, AppCompatTextView progressBar, AppCompatTextView recyclerView, AppCompatTextView tooltipView)
	{
		this.kind = 1;
		this.tooltipAnchor = tooltipAnchor;
		this.container = container;
		this.group = group;
		this.titleText = titleText;
		this.dateText = dateText;
		this.timeText = timeText;
		this.countText = countText;
		this.tooltipText = tooltipText;
		this.actionButton = actionButton;
		this.iconView = iconView;
		this.badgeView = badgeView;
		this.layer = layer;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.tooltipView = tooltipView;
	}
	/** Inflates the scientific classification (kind 1) into [parent], which becomes the root. */
	public static GardenReminderBinding inflate(LayoutInflater inflater, ViewGroup parent)
	{
		// The two-argument inflate adds the layout's views to parent and returns parent, so parent
		// itself becomes the root and the lookups below search under it.
		inflater.inflate(R.layout.view_plant_scientific_classification, parent);
		// Arguments bind by position, not by name: dateText receives tvKingdomLabel, tooltipText
		// gets tvKingdom, progressBar gets tvClassLabel and tooltipView gets tvFamilyLabel.
		return new GardenReminderBinding(parent, Views.require(parent, R.id.barrierLabels), Views.require(parent, R.id.groupClassification), Views.require(parent, R.id.tvClassificationTitle), Views.require(parent, R.id.tvKingdomLabel), Views.require(parent, R.id.tvClass), Views.require(parent, R.id.tvPhylumLabel), Views.require(parent, R.id.tvKingdom), Views.require(parent, R.id.tvPhylum), Views.require(parent, R.id.tvOrder), Views.require(parent, R.id.tvFamily), Views.require(parent, R.id.tvGenus), Views.require(parent, R.id.tvClassLabel), Views.require(parent, R.id.tvOrderLabel), Views.require(parent, R.id.tvFamilyLabel));
	}
	@Override
	public final View getRoot()
	{
		// Kind 0 returns container, which holds the LinearLayoutCompat root; kind 1 returns
		// tooltipAnchor, which inflate sets to parent.
		switch (kind)
		{
			case 0:
				return (LinearLayoutCompat) container;
			default:
				return tooltipAnchor;
		}
	}
}
