/*
 * Binds the disease card layout in two levels: the outer binding finds the app bar, image pager,
 * dot tabs, toolbar and title views in the whole layout, then hands the frameView child to Frame,
 * whose lookups start from that child. Instances come from inflate, since the constructor is
 * private; inflate does the inflation and the constructor does all the lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.melvario.cyvato.R;
import com.melvario.cyvato.presentation.screens.diseases.garrivio.description.DiseaseDescriptionView;
import com.melvario.cyvato.presentation.screens.diseases.garrivio.prevention.DiseasePreventionView;
import com.melvario.cyvato.presentation.screens.diseases.garrivio.treatment.DiseaseTreatmentView;

import viewbinding.RootViewProvider;

/** The disease card, fragment_garri_vio: the collapsing image header and the sections below it. */
public final class GarriVioBinding implements RootViewProvider
{
	public final CoordinatorLayout root;
	public final AppBarLayout appBarLayout;
	public final ViewPager2 vpImages;
	public final TabLayout dotsIndicator;
	public final MaterialToolbar toolbar;
	public final AppCompatTextView tvToolbarTitle;
	public final View divider1;
	public final AppCompatTextView tvBeta;
	public final AppCompatTextView tvDiseaseName;
	/**
	 * The sections, found from the frameView child rather than from the whole layout.
	 */
	public final Frame frameView;

	/** The card's sections. */
	public static final class Frame
	{
		public final View root;
		public final DiseaseDescriptionView description;
		public final AppCompatTextView tvSymptomsTitle;
		public final RecyclerView rvSymptoms;
		public final DiseaseTreatmentView treatment;
		public final DiseasePreventionView prevention;
		public final AppCompatTextView tvPhotosTitle;
		public final RecyclerView rvPhotos;

		/**
		 * Package-private; the GarriVioBinding constructor builds it from the frameView child.
		 */
		Frame(View root)
		{
			this.root = root;
			description = Views.require(root, R.id.description);
			tvSymptomsTitle = Views.require(root, R.id.tvSymptomsTitle);
			rvSymptoms = Views.require(root, R.id.rvSymptoms);
			treatment = Views.require(root, R.id.treatment);
			prevention = Views.require(root, R.id.prevention);
			tvPhotosTitle = Views.require(root, R.id.tvPhotosTitle);
			rvPhotos = Views.require(root, R.id.rvPhotos);
		}
	}

	private GarriVioBinding(CoordinatorLayout root)
	{
		this.root = root;
		appBarLayout = Views.require(root, R.id.appBarLayout);
		vpImages = Views.require(root, R.id.vpImages);
		dotsIndicator = Views.require(root, R.id.dotsIndicator);
		toolbar = Views.require(root, R.id.toolbar);
		tvToolbarTitle = Views.require(root, R.id.tvToolbarTitle);
		divider1 = Views.require(root, R.id.divider1);
		tvBeta = Views.require(root, R.id.tvBeta);
		tvDiseaseName = Views.require(root, R.id.tvDiseaseName);
		// Frame is built last, after the header lookups, and its lookups get frameView as their
		// root, so a section id must be placed under frameView.
		frameView = new Frame(Views.require(root, R.id.frameView));
	}

	public static GarriVioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
		// Inflated against parent for its layout params but not attached yet; parent may be null
		// only when attachToParent is false.
		View root = inflater.inflate(R.layout.fragment_garri_vio, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		// The cast throws ClassCastException if the top view of fragment_garri_vio is not a
		// CoordinatorLayout.
		return new GarriVioBinding((CoordinatorLayout) root);
	}

	@Override
	public CoordinatorLayout getRoot()
	{
		return root;
	}
}
