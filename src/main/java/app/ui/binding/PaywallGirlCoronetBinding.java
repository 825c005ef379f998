/*
 * Inflates the paywall layout and finds its restore, title, trial, switch, continue, skip and two
 * legal text views by id. The lookups happen in the private constructor, so inflate is the only
 * way to build one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.melvario.cyvato.R;

import viewbinding.RootViewProvider;

/** Binds fragment_paywall_girl_coronet, the paywall screen. */
public final class PaywallGirlCoronetBinding implements RootViewProvider
{
	public final ConstraintLayout root;
	public final AppCompatTextView tvRestore;
	public final AppCompatTextView tvPaywallMainTitle;
	public final AppCompatTextView tvTrialInfo;
	public final SwitchCompat switchCompat;
	public final MaterialButton btnContinue;
	public final AppCompatTextView tvSkip;
	public final AppCompatTextView tvPrivacyPolicy;
	public final AppCompatTextView tvTermsOfUse;

	private PaywallGirlCoronetBinding(ConstraintLayout root)
	{
		this.root = root;
		tvRestore = Views.require(root, R.id.tvRestore);
		tvPaywallMainTitle = Views.require(root, R.id.tvPaywallMainTitle);
		tvTrialInfo = Views.require(root, R.id.tvTrialInfo);
		switchCompat = Views.require(root, R.id.switchCompat);
		btnContinue = Views.require(root, R.id.btnContinue);
		tvSkip = Views.require(root, R.id.tvSkip);
		tvPrivacyPolicy = Views.require(root, R.id.tvPrivacyPolicy);
		tvTermsOfUse = Views.require(root, R.id.tvTermsOfUse);
	}

	public static PaywallGirlCoronetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
		// Inflated against parent for its layout parameters but not attached, so attaching depends
		// only on attachToParent.
		View view = inflater.inflate(R.layout.fragment_paywall_girl_coronet, parent, false);
		// When attachToParent is true, parent must be non-null, since addView is called on it
		// directly.
		if (attachToParent)
		{
			parent.addView(view);
		}
		// The cast requires the layout's root to be a ConstraintLayout.
		return new PaywallGirlCoronetBinding((ConstraintLayout) view);
	}

	@Override
	public ConstraintLayout getRoot()
	{
		return root;
	}
}
