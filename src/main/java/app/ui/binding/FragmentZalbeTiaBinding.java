/*
 * Holds the views of six layouts behind one class, with one constructor per layout. Fields are not
 * final and start null, and each constructor assigns kind, root and only its own layout's views,
 * so anything outside that group reads null. Some fields are shared between kinds with different
 * meanings: progressBar holds a ProgressBar for kind 0 and a LinearProgressIndicator for kind 1,
 * toolbar serves kinds 1 to 3, and tvDescription kinds 2 and 4. Only inflate builds a binding
 * here, for the plant description card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melvario.cyvato.R;
import com.melvario.cyvato.presentation.views.ScanView;

import viewbinding.RootViewProvider;

/**
 * Wraps six layouts: the search result row (kind 0), the disease identification screen (1), the
 * identification failed screen (2), the plant results view (3), the plant description card (4)
 * and the disease treatment card (5). Views of the other layouts stay null.
 */
public final class FragmentZalbeTiaBinding implements RootViewProvider
{
	/**
	 * Set by each constructor; the last one takes it as an argument, the others fix it at 0 to 4.
	 */
	public final int kind;
	/**
	 * A ViewGroup rather than ConstraintLayout, because kinds 4 and 5 accept any ViewGroup root.
	 */
	public final ViewGroup root;

	public ConstraintLayout card;
	public AppCompatImageView icon;
	public ShapeableImageView ivPlantImage;
	public ProgressBar progressBar;
	public TextView scientificName;
	public TextView commonName;

	/**
	 * Kind 1, the disease identification screen; progressBar and toolbar also belong to it.
	 */
	public View scanButton;
	public AppCompatImageView image;
	public TextView text;
	public ScanView scanAnimation;
	public View toolbar;

	/**
	 * Kind 2 views; the shared toolbar and tvDescription fields are also set here.
	 */
	public MaterialButton btnRetakePhoto;
	public MaterialButton btnTryAgain;
	public AppCompatImageView ivIllustration;
	public AppCompatImageView ivClose;
	public AppCompatTextView tvDescription;

	/**
	 * Kind 3 views; toolbar is set here as well.
	 */
	public AppCompatImageView ivCloseResults;
	public AppCompatImageView ivPhoto;
	public View background;
	public RecyclerView recyclerView;
	public View title;

	/**
	 * Kind 4 views, with tvDescription above.
	 */
	public AppCompatTextView tvCollapseExpand;
	public CardView cvIsPoisonous;
	public AppCompatTextView tvPoisonousType;
	public AppCompatTextView tvPoisonousDescription;

	/**
	 * Views passed to the last constructor, whose kind comes from its caller.
	 */
	public View clickableArea;
	public AppCompatImageView ivExpand;
	public RecyclerView rvTreatmentsCollapsed;
	public RecyclerView rvTreatmentsExpanded;
	public AppCompatTextView firstTextView;
	public AppCompatTextView secondTextView;

	public FragmentZalbeTiaBinding(ConstraintLayout root, ConstraintLayout card, AppCompatImageView icon, ShapeableImageView ivPlantImage, ProgressBar progressBar, TextView scientificName, TextView commonName)
	{
		kind = 0;
		this.root = root;
		this.card = card;
		this.icon = icon;
		this.ivPlantImage = ivPlantImage;
		this.progressBar = progressBar;
		this.scientificName = scientificName;
		this.commonName = commonName;
	}

	/**
	 * Stores the LinearProgressIndicator in the ProgressBar-typed progressBar field and the
	 * MaterialToolbar in the View-typed toolbar field, so callers cast back to use their own
	 * methods.
	 */
	public FragmentZalbeTiaBinding(ConstraintLayout root, View scanButton, AppCompatImageView image, TextView text, LinearProgressIndicator progressBar, ScanView scanAnimation, MaterialToolbar toolbar)
	{
		kind = 1;
		this.root = root;
		this.scanButton = scanButton;
		this.image = image;
		this.text = text;
		this.progressBar = progressBar;
		this.scanAnimation = scanAnimation;
		this.toolbar = toolbar;
	}

	public FragmentZalbeTiaBinding(ConstraintLayout root, MaterialButton btnRetakePhoto, MaterialButton btnTryAgain, AppCompatImageView ivIllustration, AppCompatImageView ivClose, View toolbar, AppCompatTextView tvDescription)
	{
		kind = 2;
		this.root = root;
		this.btnRetakePhoto = btnRetakePhoto;
		this.btnTryAgain = btnTryAgain;
		this.ivIllustration = ivIllustration;
		this.ivClose = ivClose;
		this.toolbar = toolbar;
		this.tvDescription = tvDescription;
	}

	public FragmentZalbeTiaBinding(ConstraintLayout root, AppCompatImageView ivCloseResults, AppCompatImageView ivPhoto, View background, RecyclerView recyclerView, View title, View toolbar)
	{
		kind = 3;
		this.root = root;
		this.ivCloseResults = ivCloseResults;
		this.ivPhoto = ivPhoto;
		this.background = background;
		this.recyclerView = recyclerView;
		this.title = title;
		this.toolbar = toolbar;
	}

	/**
	 * Kinds 4 and 5 take any ViewGroup root, which lets inflate pass the caller's parent.
	 */
	public FragmentZalbeTiaBinding(ViewGroup root, AppCompatTextView tvDescription, AppCompatTextView tvCollapseExpand, CardView cvIsPoisonous, AppCompatTextView tvPoisonousType, AppCompatTextView tvPoisonousDescription)
	{
		kind = 4;
		this.root = root;
		this.tvDescription = tvDescription;
		this.tvCollapseExpand = tvCollapseExpand;
		this.cvIsPoisonous = cvIsPoisonous;
		this.tvPoisonousType = tvPoisonousType;
		this.tvPoisonousDescription = tvPoisonousDescription;
	}

	/**
	 * The only constructor that takes kind, so the value stored is whatever the caller passes.
	 */
	public FragmentZalbeTiaBinding(ViewGroup root, View clickableArea, AppCompatImageView ivExpand, RecyclerView rvTreatmentsCollapsed, RecyclerView rvTreatmentsExpanded, AppCompatTextView firstTextView, AppCompatTextView secondTextView, int kind)
	{
		this.kind = kind;
		this.root = root;
		this.clickableArea = clickableArea;
		this.ivExpand = ivExpand;
		this.rvTreatmentsCollapsed = rvTreatmentsCollapsed;
		this.rvTreatmentsExpanded = rvTreatmentsExpanded;
		this.firstTextView = firstTextView;
		this.secondTextView = secondTextView;
	}

	/** Inflates the plant description card into [parent], which becomes the root. */
	public static FragmentZalbeTiaBinding inflate(LayoutInflater inflater, ViewGroup parent)
	{
		// The two-argument inflate attaches the layout to parent and returns parent, so the
		// lookups run against parent, and parent must not be null.
		inflater.inflate(R.layout.view_plant_description, parent);
		// getRoot returns this parent, not a view of the card's own.
		return new FragmentZalbeTiaBinding(parent, Views.require(parent, R.id.tvDescription), Views.require(parent, R.id.tvCollapseExpand), Views.require(parent, R.id.cvIsPoisonous), Views.require(parent, R.id.tvPoisonousType), Views.require(parent, R.id.tvPoisonousDescription));
	}

	@Override
	public ViewGroup getRoot()
	{
		return root;
	}
}
