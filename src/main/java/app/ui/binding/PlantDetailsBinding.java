/*
 * Inflates the plant profile layout and keeps twenty-two child views found by id. They cover the
 * app bar with its toolbar, action bar, back and menu icons and title, and the image pager with
 * its tab indicator. They also cover a divider, the scroll view with the plant name and three
 * action views, and eight custom profile views. inflate does every lookup inside one constructor
 * call, so a binding exists only once all of them have passed through Views.require.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvario.cyvato.R;
import com.melvario.cyvato.presentation.screens.plantdetails.views.PlantDescriptionView;
import com.melvario.cyvato.presentation.screens.plantdetails.views.PlantExtraDetailsView;
import com.melvario.cyvato.presentation.screens.plantdetails.views.PlantNamesView;
import com.melvario.cyvato.presentation.screens.plantdetails.views.PlantScientificClassificationView;
import com.melvario.cyvato.presentation.screens.plantdetails.views.PlantSymbolismView;
import com.melvario.cyvato.presentation.screens.plantdetails.views.PlantUniqueInfoView;
import com.melvario.cyvato.presentation.screens.plantdetails.views.conditionrequirements.PlantConditionsRequirementView;
import com.melvario.cyvato.presentation.screens.plantdetails.views.zalvavel.CyvaToGuideView;

import viewbinding.RootViewProvider;

/** The plant profile screen: collapsing toolbar with the image pager, the name, actions and the profile cards. */
public final class PlantDetailsBinding implements RootViewProvider
{
	/**
	 * Declared as a plain View, so callers needing ViewGroup methods must cast it.
	 */
	public final View root;
	public final AppBarLayout appBarLayout;
	/**
	 * toolbar, actionBar and the three button fields are typed View, so only View methods are
	 * available on them without a cast.
	 */
	public final View toolbar;
	public final View actionBar;
	public final AppCompatImageView ivBack;
	public final AppCompatImageView ivMenu;
	public final TextView tvToolbarTitle;
	/**
	 * vpImages and dotsIndicator are held as separate views; nothing in this class links the tab
	 * dots to the pager's pages.
	 */
	public final ViewPager2 vpImages;
	public final TabLayout dotsIndicator;
	public final View divider1;
	public final NestedScrollView scrollView;
	public final TextView tvPlantName;
	public final View btnAddToGarden;
	public final View btnAddReminder;
	public final View btnAllRemindersSet;
	/**
	 * The eight profile views are typed by their own classes, so their own methods are reachable
	 * without a cast; zalvaVelView holds a CyvaToGuideView.
	 */
	public final PlantNamesView namesView;
	public final PlantDescriptionView descriptionView;
	public final PlantScientificClassificationView scientificClassificationView;
	public final PlantSymbolismView symbolismView;
	public final PlantUniqueInfoView uniqueInfoView;
	public final PlantConditionsRequirementView conditionsRequirementView;
	public final CyvaToGuideView zalvaVelView;
	public final PlantExtraDetailsView extraDetailsView;

	/**
	 * Arguments are stored as given. With twenty-three parameters of overlapping View types,
	 * swapping two of the same type would still compile and bind the wrong views.
	 */
	public PlantDetailsBinding(View root, AppBarLayout appBarLayout, View toolbar, View actionBar, AppCompatImageView ivBack, AppCompatImageView ivMenu, TextView tvToolbarTitle, ViewPager2 vpImages, TabLayout dotsIndicator, View divider1, NestedScrollView scrollView, TextView tvPlantName, View btnAddToGarden, View btnAddReminder, View btnAllRemindersSet, PlantNamesView namesView, PlantDescriptionView descriptionView, PlantScientificClassificationView scientificClassificationView, PlantSymbolismView symbolismView, PlantUniqueInfoView uniqueInfoView, PlantConditionsRequirementView conditionsRequirementView, CyvaToGuideView zalvaVelView, PlantExtraDetailsView extraDetailsView)
	{
		this.root = root;
		this.appBarLayout = appBarLayout;
		this.toolbar = toolbar;
		this.actionBar = actionBar;
		this.ivBack = ivBack;
		this.ivMenu = ivMenu;
		this.tvToolbarTitle = tvToolbarTitle;
		this.vpImages = vpImages;
		this.dotsIndicator = dotsIndicator;
		this.divider1 = divider1;
		this.scrollView = scrollView;
		this.tvPlantName = tvPlantName;
		this.btnAddToGarden = btnAddToGarden;
		this.btnAddReminder = btnAddReminder;
		this.btnAllRemindersSet = btnAllRemindersSet;
		this.namesView = namesView;
		this.descriptionView = descriptionView;
		this.scientificClassificationView = scientificClassificationView;
		this.symbolismView = symbolismView;
		this.uniqueInfoView = uniqueInfoView;
		this.conditionsRequirementView = conditionsRequirementView;
		this.zalvaVelView = zalvaVelView;
		this.extraDetailsView = extraDetailsView;
	}

	public static PlantDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
		// Inflated against parent for its layout parameters without attaching. Attaching follows
		// only when asked, and then parent must be non-null.
		View root = inflater.inflate(R.layout.fragment_plant_details, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		// No casts appear, so each lookup's position in the argument list alone decides which
		// field it fills. Any change to these ids must keep the constructor's parameter order.
		return new PlantDetailsBinding(root, Views.require(root, R.id.appBarLayout), Views.require(root, R.id.toolbar), Views.require(root, R.id.actionBar), Views.require(root, R.id.ivBack), Views.require(root, R.id.ivMenu), Views.require(root, R.id.tvToolbarTitle), Views.require(root, R.id.vpImages), Views.require(root, R.id.dotsIndicator), Views.require(root, R.id.divider1), Views.require(root, R.id.scrollView), Views.require(root, R.id.tvPlantName), Views.require(root, R.id.btnAddToGarden), Views.require(root, R.id.btnAddReminder), Views.require(root, R.id.btnAllRemindersSet), Views.require(root, R.id.namesView), Views.require(root, R.id.descriptionView), Views.require(root, R.id.scientificClassificationView), Views.require(root, R.id.symbolismView), Views.require(root, R.id.uniqueInfoView), Views.require(root, R.id.conditionsRequirementView), Views.require(root, R.id.zalvaVelView), Views.require(root, R.id.extraDetailsView));
	}

	@Override
	public View getRoot()
	{
		return root;
	}
}
