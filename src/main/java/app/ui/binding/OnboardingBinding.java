/*
 * Wraps an already inflated settings drawer view. bind casts the root and pulls seven child views
 * out by id through Views.require, passing them in order to the constructor. The binding inflates
 * nothing itself, so the view must be supplied by the caller, as MainBinding does with its
 * settings child.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melvario.cyvato.R;

import viewbinding.RootViewProvider;

/** Binds drawer_settings, the settings drawer of the main activity. */
public final class OnboardingBinding implements RootViewProvider
{
	/**
	 * The same object as the view given to bind.
	 */
	public final LinearLayoutCompat root;
	public final MaterialCardView cardView;
	public final MaterialButton btnGetPremium;
	public final AppCompatTextView tvAccount;
	public final AppCompatTextView tvRateApp;
	public final AppCompatTextView tvContactUs;
	public final AppCompatTextView tvPrivacyPolicy;
	public final AppCompatTextView tvTermsOfUse;

	public OnboardingBinding(LinearLayoutCompat root, MaterialCardView cardView, MaterialButton btnGetPremium, AppCompatTextView tvAccount, AppCompatTextView tvRateApp, AppCompatTextView tvContactUs, AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvTermsOfUse)
	{
		this.root = root;
		this.cardView = cardView;
		this.btnGetPremium = btnGetPremium;
		this.tvAccount = tvAccount;
		this.tvRateApp = tvRateApp;
		this.tvContactUs = tvContactUs;
		this.tvPrivacyPolicy = tvPrivacyPolicy;
		this.tvTermsOfUse = tvTermsOfUse;
	}

	public static OnboardingBinding bind(View view)
	{
		// The view passed in must itself be a LinearLayoutCompat. The cast is the first argument,
		// so a wrong type throws ClassCastException before any lookup runs.
		return new OnboardingBinding((LinearLayoutCompat) view, Views.require(view, R.id.cardView), Views.require(view, R.id.btnGetPremium),
			Views.require(view, R.id.tvAccount), Views.require(view, R.id.tvRateApp), Views.require(view, R.id.tvContactUs),
			Views.require(view, R.id.tvPrivacyPolicy), Views.require(view, R.id.tvTermsOfUse));
	}

	@Override
	public LinearLayoutCompat getRoot()
	{
		return root;
	}
}
