/*
 * Holds the two views of the action dialog, a MaterialButton and a cancel text, beside its
 * ConstraintLayout root; inflate builds it from action_dialog and checks that both children exist
 * before wrapping them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvario.cyvato.R;

import viewbinding.RootViewProvider;

/**
 * Binds action_dialog (kind 0) and action_dialog_2 (kind 2). In action_dialog_2 the subscribe
 * button fills the btnTryAgain slot.
 */
public final class ActionDialogBinding implements RootViewProvider
{
	/**
	 * Which layout the views came from; inflate always passes 0.
	 */
	public final int kind;
	public final ConstraintLayout root;
	public final MaterialButton btnTryAgain;
	public final AppCompatTextView tvCancel;

	public ActionDialogBinding(ConstraintLayout root, MaterialButton btnTryAgain, AppCompatTextView tvCancel, int kind)
	{
		this.kind = kind;
		this.root = root;
		this.btnTryAgain = btnTryAgain;
		this.tvCancel = tvCancel;
	}

	/** Inflates action_dialog without a parent. */
	public static ActionDialogBinding inflate(LayoutInflater inflater)
	{
		// With no parent, the root's layout_ attributes are not applied until the dialog places it
		// somewhere.
		View view = inflater.inflate(R.layout.action_dialog, null, false);
		// missingId tracks the lookup in progress, so the exception names whichever child was not
		// found first.
		int missingId = R.id.btnTryAgain;
		MaterialButton btnTryAgain = ViewBindings.findChildViewById(view, missingId);
		if (btnTryAgain != null)
		{
			missingId = R.id.tvCancel;
			AppCompatTextView tvCancel = ViewBindings.findChildViewById(view, missingId);
			if (tvCancel != null)
			{
				return new ActionDialogBinding((ConstraintLayout) view, btnTryAgain, tvCancel, 0);
			}
		}
		throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
	}

	@Override
	public ConstraintLayout getRoot()
	{
		return root;
	}
}
