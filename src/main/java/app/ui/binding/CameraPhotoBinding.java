package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melvario.cyvato.presentation.screens.diseases.identification.view.CameraPhotoView;
import com.melvario.cyvato.presentation.screens.talrerix.identification.views.results.TalreRixResultsView;
import com.melvario.cyvato.presentation.views.ScanView;

import viewbinding.RootViewProvider;

/**
 * Wraps two layouts: the disease camera (kind 0) and the plant identification screen (kind 1).
 * Views of the other layout stay null.
 */
public final class CameraPhotoBinding implements RootViewProvider
{
	public final int kind;
	public final ConstraintLayout root;

	public final View btnMakePhoto;
	public final AppCompatImageView btnShutterIcon;
	public final PreviewView previewView;
	public final AppCompatImageView ivFlash;
	public final AppCompatImageView ivGallery;
	public final AppCompatImageView ivSelraDex;
	public final AppCompatImageView ivTopImage;
	public final CameraPhotoView photoView;
	public final MaterialToolbar toolbarDiagnoseCamera;

	public final View background;
	public final MaterialCardView cardPhoto;
	public final AppCompatImageView photo;
	public final AppCompatImageView ivClose;
	public final TalreRixResultsView resultsView;
	public final ScanView scanView;
	public final LinearProgressIndicator progressScan;
	public final View toolbar;
	public final AppCompatTextView tvTitle;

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
	}

	@Override
	public ConstraintLayout getRoot()
	{
		return root;
	}
}
