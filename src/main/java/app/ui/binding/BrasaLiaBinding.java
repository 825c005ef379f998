/*
 * Bundles the views of two Diagnose screens in one class, with one constructor per layout. Each
 * constructor sets kind, fills the fields its layout has and nulls the rest, so code that reads a
 * field must first check kind or know which screen built the binding. root and imageView are the
 * only views set in both layouts; the no-connection and error views sit in differently named
 * fields for each.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvario.cyvato.presentation.views.MissingInternetConnectionView;
import com.melvario.cyvato.presentation.views.SomethingWentWrongView;

import viewbinding.RootViewProvider;

/**
 * Wraps two layouts: the Diagnose tab, fragment_diagnose_tab (kind 0), and the diagnosis history,
 * fragment_diagnose (kind 1). Fields the layout lacks are null.
 */
public final class BrasaLiaBinding implements RootViewProvider
{
	/**
	 * 0 for the Diagnose tab constructor, 1 for the history one; set by the constructor, not
	 * passed in.
	 */
	public final int kind;
	public final ConstraintLayout root;
	/**
	 * btnDiagnosePlant through somethingWentWrongView, except imageView, exist only in the
	 * Diagnose tab layout.
	 */
	public final MaterialButton btnDiagnosePlant;
	public final Group contentGroup;
	public final AppCompatImageView imageView;
	public final ShapeableImageView ivOpenCameraBackground;
	public final FrameLayout loader;
	public final RecyclerView recyclerView;
	public final View separator;
	public final AppCompatTextView titleView;
	public final AppCompatTextView subtitleView;
	/**
	 * Set for kind 0 only; kind 1 keeps its no-connection view in missingInternet.
	 */
	public final MissingInternetConnectionView missingInternetView;
	public final SomethingWentWrongView somethingWentWrongView;
	/**
	 * btnDiagnose and the fields below it, through somethingWentWrong, belong to kind 1 and are
	 * null for kind 0.
	 */
	public final MaterialButton btnDiagnose;
	public final MaterialButton btnStartDiagnose;
	public final Group group;
	public final AppCompatImageView ivBack;
	public final ProgressBar progressBar;
	public final RecyclerView rvDiseases;
	public final View spacerView;
	public final AppCompatTextView tvDescription;
	/**
	 * Kind 1's counterpart of missingInternetView; null in a kind 0 binding.
	 */
	public final MissingInternetConnectionView missingInternet;
	public final SomethingWentWrongView somethingWentWrong;

	/**
	 * Both constructors take twelve views and differ first at the third argument, Group here
	 * against MaterialButton, so a call passing a bare null there is ambiguous and will not
	 * compile.
	 */
	public BrasaLiaBinding(ConstraintLayout root, MaterialButton btnDiagnosePlant, Group contentGroup, AppCompatImageView imageView, ShapeableImageView ivOpenCameraBackground, FrameLayout loader, RecyclerView recyclerView, View separator, AppCompatTextView titleView, AppCompatTextView subtitleView, MissingInternetConnectionView missingInternetView, SomethingWentWrongView somethingWentWrongView)
	{
		this.kind = 0;
		this.root = root;
		this.btnDiagnosePlant = btnDiagnosePlant;
		this.contentGroup = contentGroup;
		this.imageView = imageView;
		this.ivOpenCameraBackground = ivOpenCameraBackground;
		this.loader = loader;
		this.recyclerView = recyclerView;
		this.separator = separator;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.missingInternetView = missingInternetView;
		this.somethingWentWrongView = somethingWentWrongView;
		this.btnDiagnose = null;
		this.btnStartDiagnose = null;
		this.group = null;
		this.ivBack = null;
		this.progressBar = null;
		this.rvDiseases = null;
		this.spacerView = null;
		this.tvDescription = null;
		this.missingInternet = null;
		this.somethingWentWrong = null;
	}

	public BrasaLiaBinding(ConstraintLayout root, MaterialButton btnDiagnose, MaterialButton btnStartDiagnose, Group group, AppCompatImageView ivBack, AppCompatImageView imageView, ProgressBar progressBar, RecyclerView rvDiseases, View spacerView, AppCompatTextView tvDescription, MissingInternetConnectionView missingInternet, SomethingWentWrongView somethingWentWrong)
	{
		this.kind = 1;
		this.root = root;
		this.btnDiagnosePlant = null;
		this.contentGroup = null;
		// imageView is shared: both constructors fill it from their own arguments.
		this.imageView = imageView;
		this.ivOpenCameraBackground = null;
		this.loader = null;
		this.recyclerView = null;
		this.separator = null;
		this.titleView = null;
		this.subtitleView = null;
		this.missingInternetView = null;
		this.somethingWentWrongView = null;
		this.btnDiagnose = btnDiagnose;
		this.btnStartDiagnose = btnStartDiagnose;
		this.group = group;
		this.ivBack = ivBack;
		this.progressBar = progressBar;
		this.rvDiseases = rvDiseases;
		this.spacerView = spacerView;
		this.tvDescription = tvDescription;
		this.missingInternet = missingInternet;
		this.somethingWentWrong = somethingWentWrong;
	}

	@Override
	public ConstraintLayout getRoot()
	{
		return root;
	}
}
