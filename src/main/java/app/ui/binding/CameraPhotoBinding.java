/*
 * Bundles the views of three camera-related layouts; each constructor records its kind, stores its
 * own views and sets every other field to null. The field groups below follow the kinds in order:
 * camera controls, then the identification screen, then the four header views. Only inflate
 * creates a binding by itself, and it builds the kind 2 header; the other kinds are built by
 * callers that pass their views to the matching constructor. Read a group's fields only after
 * checking kind, since the rest are null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melvario.cyvato.R;
import com.melvario.cyvato.presentation.screens.diseases.identification.view.CameraPhotoView;
import com.melvario.cyvato.presentation.screens.talrerix.identification.views.results.TalreRixResultsView;
import com.melvario.cyvato.presentation.views.ScanView;

import viewbinding.RootViewProvider;

/**
 * Wraps three layouts: the disease camera (kind 0), the plant identification screen (kind 1) and
 * the gallery header (kind 2).
 * Views of the other layout stay null.
 */
public final class CameraPhotoBinding implements RootViewProvider
{
	/**
	 * 0, 1 or 2, fixed by which constructor ran.
	 */
	public final int kind;
	public final ConstraintLayout root;

	/**
	 * Kind 0 views: the shutter, preview, flash, gallery and toolbar controls of the disease
	 * camera.
	 */
	public final View btnMakePhoto;
	public final AppCompatImageView btnShutterIcon;
	public final PreviewView previewView;
	public final AppCompatImageView ivFlash;
	public final AppCompatImageView ivGallery;
	public final AppCompatImageView ivSelraDex;
	public final AppCompatImageView ivTopImage;
	public final CameraPhotoView photoView;
	public final MaterialToolbar toolbarDiagnoseCamera;

	/**
	 * Kind 1 views, for the photo being identified, the scan progress and the results.
	 */
	public final View background;
	public final MaterialCardView cardPhoto;
	public final AppCompatImageView photo;
	public final AppCompatImageView ivClose;
	public final TalreRixResultsView resultsView;
	public final ScanView scanView;
	public final LinearProgressIndicator progressScan;
	public final View toolbar;
	public final AppCompatTextView tvTitle;

	/**
	 * Kind 2 views of the gallery header.
	 */
	public final AppCompatTextView countText;
	public final AppCompatTextView titleText;
	public final AppCompatImageView image2;
	public final AppCompatImageView image3;

	/**
	 * The ten-argument constructors are told apart from the third argument on, AppCompatImageView
	 * against MaterialCardView, so a null there needs a cast.
	 */
	public CameraPhotoBinding(ConstraintLayout root, View btnMakePhoto, AppCompatImageView btnShutterIcon, PreviewView previewView, AppCompatImageView ivFlash, AppCompatImageView ivGallery, AppCompatImageView ivSelraDex, AppCompatImageView ivTopImage, CameraPhotoView photoView, MaterialToolbar toolbarDiagnoseCamera)
	{
		kind = 0;
		this.root = root;
		this.btnMakePhoto = btnMakePhoto;
		this.btnShutterIcon = btnShutterIcon;
		this.previewView = previewView;
		this.ivFlash = ivFlash;
		this.ivGallery = ivGallery;
		this.ivSelraDex = ivSelraDex;
		this.ivTopImage = ivTopImage;
		this.photoView = photoView;
		this.toolbarDiagnoseCamera = toolbarDiagnoseCamera;
		background = null;
		cardPhoto = null;
		photo = null;
		ivClose = null;
		resultsView = null;
		scanView = null;
		progressScan = null;
		toolbar = null;
		tvTitle = null;
		countText = titleText = null;
		image2 = image3 = null;
	}

	public CameraPhotoBinding(ConstraintLayout root, View background, MaterialCardView cardPhoto, AppCompatImageView photo, AppCompatImageView ivClose, TalreRixResultsView resultsView, ScanView scanView, LinearProgressIndicator progressScan, View toolbar, AppCompatTextView tvTitle)
	{
		kind = 1;
		this.root = root;
		this.background = background;
		this.cardPhoto = cardPhoto;
		this.photo = photo;
		this.ivClose = ivClose;
		this.resultsView = resultsView;
		this.scanView = scanView;
		this.progressScan = progressScan;
		this.toolbar = toolbar;
		this.tvTitle = tvTitle;
		btnMakePhoto = null;
		btnShutterIcon = null;
		previewView = null;
		ivFlash = null;
		ivGallery = null;
		ivSelraDex = null;
		ivTopImage = null;
		photoView = null;
		toolbarDiagnoseCamera = null;
		countText = titleText = null;
		image2 = image3 = null;
	}

	public CameraPhotoBinding(ConstraintLayout root, AppCompatTextView countText, AppCompatTextView titleText, AppCompatImageView image2, AppCompatImageView image3)
	{
		kind = 2;
		this.root = root;
		this.countText = countText;
		this.titleText = titleText;
		this.image2 = image2;
		this.image3 = image3;
		// Chained assignments null several final fields of the other kinds at once; every final
		// field must be assigned exactly once in each constructor, so a new field needs a line in
		// all three.
		btnMakePhoto = background = toolbar = null;
		btnShutterIcon = ivFlash = ivGallery = ivSelraDex = ivTopImage = photo = ivClose = null;
		previewView = null;
		photoView = null;
		toolbarDiagnoseCamera = null;
		cardPhoto = null;
		resultsView = null;
		scanView = null;
		progressScan = null;
		tvTitle = null;
	}

	/** Inflates the gallery header (kind 2). */
	public static CameraPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
		// Inflating against parent without attaching lets the root take parent's layout params;
		// attachToParent then adds it, and parent may be null only when attachToParent is false.
		View root = inflater.inflate(R.layout.item_gallery_header, parent, false);
		if (attachToParent) parent.addView(root);
		// The root is cast to ConstraintLayout, so item_gallery_header must have one at its top or
		// the cast throws ClassCastException.
		return new CameraPhotoBinding((ConstraintLayout) root, Views.require(root, R.id.countText), Views.require(root, R.id.titleText), Views.require(root, R.id.image2), Views.require(root, R.id.image3));
	}

	@Override
	public ConstraintLayout getRoot()
	{
		return root;
	}
}
