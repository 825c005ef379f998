/*
 * Runs a disease search fragment. It builds ErrorStateBinding by hand and creates
 * DiseasesSearchViewModel with the disease profile from the navigation arguments as a Koin
 * parameter. Text edits, clear, back and retry taps are sent to the view model as intents.
 * Collectors of state fill the list and switch the loader, error, no-results and clear views. The
 * binding's property names differ from the views they hold, and the casts in onViewCreated show
 * which view each one is.
 */
package com.melvario.cyvato.presentation.screens.diseases.diagnosesearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.melvario.cyvato.presentation.views.MissingInternetConnectionView
import com.melvario.cyvato.presentation.views.NoResultsView
import com.melvario.cyvato.presentation.views.SomethingWentWrongView
import app.ui.binding.ErrorStateBinding
import app.nordelor.DiseasesSearchScreenArgs
import app.nordelor.DiseasesSearchViewModel
import app.nordelor.*
import kotlinx.coroutines.launch
import network.NetworkMonitor
import org.koin.android.ext.android.inject
import app.di2.ViewModelCreator
import injection.ModuleRegistry
import org.koin.core.parameter.parametersOf
import ui.disease.DiseaseProfileAdapter
import systembars.SystemBars.setStatusBarColor as setEnterAnimation
import systembars.SystemBars.setNavigationBarColor as setExitAnimation
import app.util.showSoftInput

class DiseasesSearchScreen : Fragment() {

    val navArgs: DiseasesSearchScreenArgs by navArgs()

    var binding: ErrorStateBinding? = null

    /**
     * LazyThreadSafetyMode.NONE does no locking; every shown access comes from view callbacks or
     * lifecycleScope, which runs on the main thread.
     */
    val searchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // A null diseaseProfile becomes an empty list, so the parameter is never null; invoking
        // the creator yields the view model, which is cast to DiseasesSearchViewModel.
        ViewModelCreator(ModuleRegistry.scopeOf(this), this, { parametersOf(navArgs.diseaseProfile?.toList().orEmpty()) }, 2)() as DiseasesSearchViewModel
    }

    val adapter by lazy {
        // A tap on a list item sends that disease to the view model as OpenGarriVioIntent.
        DiseaseProfileAdapter { disease -> searchViewModel.onIntent(OpenGarriVioIntent(disease)) }
    }
    private val results: SearchResultsProvider by inject()
    private val deferred: DeferredActionHandler by inject()

    /**
     * Constructed enabled; it is added against viewLifecycleOwner in onViewCreated, so it is
     * removed when the view is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            NordeLorLambda(this@DiseasesSearchScreen, 1)()
        }
    }

    private val connectivity: NetworkMonitor by inject()
    val hapticFeedback: app.haptics.Haptics by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Same lookup chain as the binding pattern: each found view advances missingId, and the
        // first null falls through to the exception.
        val view = inflater.inflate(2131558477, container, false)
        // Each required child view is looked up in turn; the first missing id is reported
        var missingId = 2131362070
        // The first view is only checked for presence and does not go into the binding.
        if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
            missingId = 2131362106
            val etSearch = ViewBindings.findChildViewById<AppCompatEditText>(view, missingId)
            if (etSearch != null) {
                missingId = 2131362196
                val ivBackButton = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                if (ivBackButton != null) {
                    missingId = 2131362200
                    val ivClearText = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                    if (ivClearText != null) {
                        missingId = 2131362417
                        val loader = ViewBindings.findChildViewById<ProgressBar>(view, missingId)
                        if (loader != null) {
                            missingId = 2131362447
                            val map = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                            if (map != null) {
                                missingId = 2131362713
                                val missingInternetConnection =
                                    ViewBindings.findChildViewById<MissingInternetConnectionView>(view, missingId)
                                if (missingInternetConnection != null) {
                                    missingId = 2131362714
                                    val noResults = ViewBindings.findChildViewById<NoResultsView>(view, missingId)
                                    if (noResults != null) {
                                        missingId = 2131362716
                                        val somethingWentWrong =
                                            ViewBindings.findChildViewById<SomethingWentWrongView>(view, missingId)
                                        if (somethingWentWrong != null) {
                                            missingId = 2131362717
                                            val spacer = ViewBindings.findChildViewById<View>(view, missingId)
                                            if (spacer != null) {
                                                // The root must be a ConstraintLayout, or the cast
                                                // throws ClassCastException.
                                                return ErrorStateBinding(
                                                    view as ConstraintLayout,
                                                    etSearch,
                                                    ivBackButton,
                                                    ivClearText,
                                                    loader,
                                                    map,
                                                    missingInternetConnection,
                                                    noResults,
                                                    somethingWentWrong,
                                                    spacer
                                                )
                                                    .also { binding = it }
                                                    .root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the etSearch lookup fails, missingId holds that second id, so the message names its
        // resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is enabled from creation. System back closes the screen through the view
        // model, the same as the on-screen back button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        setEnterAnimation(2131100452, this, true)
        setExitAnimation(2131100452, this, true)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The nested launch lets effects and state be collected concurrently; without it,
                // collecting effects would suspend forever and state would never be read.
                launch { searchViewModel.effects.collect(NordeLorCollector(this@DiseasesSearchScreen, 0)) }
                // An empty input shows suggestedDiseases. Any text, for example "ab", shows
                // diseases, even when that list is empty.
                searchViewModel.state.collect { state -> adapter.submitList(if (state.searchInput.isEmpty()) state.suggestedDiseases else state.diseases) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { ScreenLifecycleCollector(this@DiseasesSearchScreen, Lifecycle.State.STARTED, this@DiseasesSearchScreen) }

        (binding!!.titleText as RecyclerView).adapter = adapter

        // The keyboard opens only if the network is connected at the moment the view is created.
        if (connectivity.isConnected()) showSoftInput(binding!!.retryIcon as AppCompatEditText)

        binding!!.illustration.setOnClickListener { NordeLorLambda(this, 2)() }

        (binding!!.retryIcon as AppCompatEditText).doAfterTextChanged { text -> searchViewModel.onIntent(SearchTextChangedIntent(text?.toString().orEmpty())) }
        // Clearing the text fires doAfterTextChanged, which sends an empty query and brings back
        // the suggested list.
        binding!!.emptyImage.setOnClickListener {
            (binding!!.retryIcon as AppCompatEditText).text?.clear()
        }

        (binding!!.messageText as MissingInternetConnectionView).setTryAgainClick { searchViewModel.onIntent(CloseScreenEvent.Retry) }
        (binding!!.footerText as SomethingWentWrongView).setTryAgainClick { searchViewModel.onIntent(CloseScreenEvent.Retry) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // While isLoading is true, the list and all three state views are hidden and only
                // the loader shows.
                searchViewModel.state.collect { state ->
                    binding!!.loadingBar.isVisible = state.isLoading
                    // Once loading ends, the list, one error view or the no-results view shows.
                    val idle = !state.isLoading
                    binding!!.titleText.isVisible = idle && state.error == null
                    // A network error shows the missing-internet view, any other error shows the
                    // something-went-wrong view, and a null error shows neither.
                    binding!!.messageText.isVisible = idle && state.error?.isNetworkError == true
                    binding!!.footerText.isVisible = idle && state.error?.isNetworkError == false
                    // With no error, input "ab" and no diseases, both the empty list and the
                    // no-results view are visible.
                    binding!!.actionText.isVisible = idle && state.error == null && state.searchInput.isNotEmpty() && state.diseases.isEmpty()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The clear button shows only while there is input, whether or not a search is
                // loading.
                searchViewModel.state.collect { state -> binding!!.emptyImage.isVisible = state.searchInput.isNotEmpty() }
            }
        }
    }
}
