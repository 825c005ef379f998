/*
 * Holds the inflated hint dialog layout; inflate reads no children, so the binding is just the top
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvario.cyvato.R;

import viewbinding.RootViewProvider;

/** The first-time hint dialog of the disease camera; its root is clStartDiagnoseCamera. */
public final class DialogStartDiagnoseCameraBinding implements RootViewProvider
{
	public final ConstraintLayout root;
	public final ConstraintLayout clStartDiagnoseCamera;

	public DialogStartDiagnoseCameraBinding(ConstraintLayout root)
	{
		this.root = root;
		this.clStartDiagnoseCamera = root;
	}

	public static DialogStartDiagnoseCameraBinding inflate(LayoutInflater inflater)
	{
		// Inflated without a parent for use as dialog content, so the root's layout_ attributes
		// are dropped; the cast throws if the layout's top view is not a ConstraintLayout.
		return new DialogStartDiagnoseCameraBinding((ConstraintLayout) inflater.inflate(R.layout.dialog_start_diagnose_camera, null, false));
	}

	@Override
	public ConstraintLayout getRoot()
	{
		return root;
	}
}
