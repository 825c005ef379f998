/*
 * Gathers the views of one of three screen layouts under one type, with kind fixed by the
 * constructor used. Kind 1 is a ConstraintLayout with a camera PreviewView and FrameView, kind 2 a
 * ConstraintLayout with a card and a RecyclerView, and kind 0 a CoordinatorLayout with an app bar
 * and ViewPager2. Shared fields take the common supertype of what each constructor stores, so
 * callers must check kind before casting a field. getRoot casts root back by kind.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.melvario.cyvato.presentation.screens.talrerix.camera.FrameView;
import com.melvario.cyvato.presentation.screens.talrerix.camera.view.RoundedStroke;

import viewbinding.RootViewProvider;

public final class TalreRixBinding implements RootViewProvider
{
	// Which of the three layouts this binding was built for
	public final int kind;
	/**
	 * It is a ConstraintLayout in kinds 1 and 2 and a CoordinatorLayout in kind 0, typed by their
	 * shared ViewGroup parent.
	 */
	public final ViewGroup root;
	public final View header;
	/**
	 * It holds a RoundedStroke in kind 1, a MaterialButton in kind 2 and an AppBarLayout in kind
	 * 0.
	 */
	public final View resultCard;
	/**
	 * Typed FrameLayout because each kind passes a FrameLayout subclass here: PreviewView,
	 * MaterialCardView or CollapsingToolbarLayout.
	 */
	public final FrameLayout previewView;
	/**
	 * It is an AppCompatImageView in every constructor, so it keeps that type.
	 */
	public final AppCompatImageView backButton;
	/**
	 * Holds a FrameView, an AppCompatImageView or a GarriVioContentBinding. The last is not
	 * a View, so the field has to be Object.
	 */
	public final Object frameView;
	public final View focusView;
	public final View shutterButton;
	public final View flipCameraButton;
	/**
	 * It is a plain View in kind 1 but an AppCompatTextView in kinds 2 and 0.
	 */
	public final View cornerStroke;
	public final View topStroke;
	public final View galleryButton;
	public final View flashButton;
	public final View bottomSheet;

	/**
	 * In kind 1, resultCard, topStroke and bottomSheet hold RoundedStroke views, frameView holds a
	 * FrameView, and the four buttons are AppCompatImageViews.
	 */
	public TalreRixBinding(ConstraintLayout root, View header, RoundedStroke stroke, RoundedStroke resultCard, AppCompatImageView backButton, PreviewView previewView, FrameView frameView, View focusView, AppCompatImageView shutterButton, AppCompatImageView galleryButton, AppCompatImageView flashButton, AppCompatImageView flipCameraButton, View cornerStroke, RoundedStroke topStroke, RoundedStroke bottomSheet)
	{
		this.kind = 1;
		this.root = root;
		this.header = header;
		this.resultCard = resultCard;
		this.backButton = backButton;
		this.previewView = previewView;
		this.frameView = frameView;
		this.focusView = focusView;
		this.shutterButton = shutterButton;
		this.galleryButton = galleryButton;
		this.flashButton = flashButton;
		this.flipCameraButton = flipCameraButton;
		this.cornerStroke = cornerStroke;
		this.topStroke = topStroke;
		this.bottomSheet = bottomSheet;
	}

	/**
	 * In kind 2, frameView holds an AppCompatImageView and shutterButton a RecyclerView;
	 * flipCameraButton, cornerStroke, topStroke and galleryButton are AppCompatTextViews.
	 */
	public TalreRixBinding(ConstraintLayout root, View header, View view, MaterialButton resultCard, MaterialCardView previewView, AppCompatImageView backButton, AppCompatImageView frameView, AppCompatImageView focusView, RecyclerView shutterButton, AppCompatTextView flipCameraButton, AppCompatTextView cornerStroke, AppCompatTextView topStroke, AppCompatTextView galleryButton, View flashButton, View bottomSheet)
	{
		this.kind = 2;
		this.root = root;
		this.header = header;
		this.resultCard = resultCard;
		this.previewView = previewView;
		this.backButton = backButton;
		this.frameView = frameView;
		this.focusView = focusView;
		this.shutterButton = shutterButton;
		this.flipCameraButton = flipCameraButton;
		this.cornerStroke = cornerStroke;
		this.topStroke = topStroke;
		this.galleryButton = galleryButton;
		this.flashButton = flashButton;
		this.bottomSheet = bottomSheet;
	}

	/**
	 * In kind 0, frameView holds a GarriVioContentBinding rather than a view, shutterButton holds
	 * a NestedScrollView and bottomSheet holds a ViewPager2.
	 */
	public TalreRixBinding(CoordinatorLayout root, AppBarLayout resultCard, CollapsingToolbarLayout previewView, GarriVioContentBinding frameView, View header, TabLayout focusView, AppCompatImageView backButton, NestedScrollView shutterButton, CoordinatorLayout layout, Toolbar galleryButton, LinearLayout flashButton, AppCompatTextView flipCameraButton, AppCompatTextView cornerStroke, AppCompatTextView topStroke, ViewPager2 bottomSheet)
	{
		this.kind = 0;
		this.root = root;
		this.resultCard = resultCard;
		this.previewView = previewView;
		this.frameView = frameView;
		this.header = header;
		this.focusView = focusView;
		this.backButton = backButton;
		this.shutterButton = shutterButton;
		this.galleryButton = galleryButton;
		this.flashButton = flashButton;
		this.flipCameraButton = flipCameraButton;
		this.cornerStroke = cornerStroke;
		this.topStroke = topStroke;
		this.bottomSheet = bottomSheet;
	}

	@Override
	public final View getRoot()
	{
		ViewGroup root = this.root;
		int kind = this.kind;
		// Kind 0 returns root as a CoordinatorLayout; kind 1 and every other value return it as a
		// ConstraintLayout whichever inner case runs.
		switch (kind)
		{
			case 0:
				return (CoordinatorLayout) root;
			case 1:
			{
				ConstraintLayout result;
				switch (kind)
				{
					case 1:
						result = (ConstraintLayout) root;
						break;
					default:
						result = (ConstraintLayout) root;
						break;
				}
				return result;
			}
			default:
			{
				ConstraintLayout result;
				switch (kind)
				{
					case 1:
						result = (ConstraintLayout) root;
						break;
					default:
						result = (ConstraintLayout) root;
						break;
				}
				return result;
			}
		}
	}
}
