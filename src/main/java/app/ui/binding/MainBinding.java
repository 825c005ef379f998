/*
 * Inflates the main activity layout without a parent and wraps its drawer root, the content root,
 * the bottom navigation and a nested binding for the settings drawer built by
 * OnboardingBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvario.cyvato.R;

import viewbinding.RootViewProvider;

/** Binds activity_main: the drawer layout around the navigation host, the bottom navigation and the settings drawer. */
public final class MainBinding implements RootViewProvider
{
	public final DrawerLayout root;
	public final DrawerLayout drawerLayout;
	public final ConstraintLayout mainActivityRoot;
	public final BottomNavigationView bottomNavigation;
	public final OnboardingBinding settings;

	public MainBinding(DrawerLayout root, DrawerLayout drawerLayout, ConstraintLayout mainActivityRoot, BottomNavigationView bottomNavigation, OnboardingBinding settings)
	{
		this.root = root;
		this.drawerLayout = drawerLayout;
		this.mainActivityRoot = mainActivityRoot;
		this.bottomNavigation = bottomNavigation;
		this.settings = settings;
	}

	public static MainBinding inflate(LayoutInflater inflater)
	{
		// A null root means the inflated view is not attached anywhere here.
		View view = inflater.inflate(R.layout.activity_main, null, false);
		// The cast requires the layout's root to be a DrawerLayout; the same object fills both
		// root and drawerLayout.
		DrawerLayout drawerLayout = (DrawerLayout) view;
		// The settings child is passed to OnboardingBinding.bind, which casts it and looks up its
		// own children.
		return new MainBinding(drawerLayout, drawerLayout, Views.require(view, R.id.mainActivityRoot),
			Views.require(view, R.id.bottomNavigation), OnboardingBinding.bind(Views.require(view, R.id.settings)));
	}

	@Override
	public DrawerLayout getRoot()
	{
		return root;
	}
}
