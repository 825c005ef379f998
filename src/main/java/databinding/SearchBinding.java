/*
 * Keeps references to the search screen's views, each found elsewhere and passed to the
 * constructor, and gives root out through getRoot for RootViewProvider. Besides the search input,
 * the clear and back icons, the progress bar and the results list, it holds three views for the
 * missing-connection, no-results and something-went-wrong states.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvario.cyvato.presentation.views.MissingInternetConnectionView;
import com.melvario.cyvato.presentation.views.NoResultsView;
import com.melvario.cyvato.presentation.views.SomethingWentWrongView;

import viewbinding.RootViewProvider;

/** Views of the plant search layout. */
public final class SearchBinding implements RootViewProvider
{
	/**
	 * This is the view getRoot returns. clRoot is a separate field and is stored on its own.
	 */
	public final ConstraintLayout root;
	public final ConstraintLayout clRoot;
	public final View divider;
	public final AppCompatEditText etSearch;
	public final AppCompatImageView ivBackButton;
	public final AppCompatImageView ivClearText;
	public final ProgressBar progressBar;
	public final RecyclerView rvSearchResults;
	public final MissingInternetConnectionView viewMissingInternet;
	public final NoResultsView viewNoResults;
	public final SomethingWentWrongView viewSomethingWrong;

	/**
	 * Stores each argument exactly as given and checks none of them for null.
	 */
	public SearchBinding(ConstraintLayout root, ConstraintLayout clRoot, View divider, AppCompatEditText etSearch, AppCompatImageView ivBackButton, AppCompatImageView ivClearText, ProgressBar progressBar, RecyclerView rvSearchResults, MissingInternetConnectionView viewMissingInternet, NoResultsView viewNoResults, SomethingWentWrongView viewSomethingWrong)
	{
		this.root = root;
		this.clRoot = clRoot;
		this.divider = divider;
		this.etSearch = etSearch;
		this.ivBackButton = ivBackButton;
		this.ivClearText = ivClearText;
		this.progressBar = progressBar;
		this.rvSearchResults = rvSearchResults;
		this.viewMissingInternet = viewMissingInternet;
		this.viewNoResults = viewNoResults;
		this.viewSomethingWrong = viewSomethingWrong;
	}

	@Override
	public final View getRoot()
	{
		return root;
	}
}
