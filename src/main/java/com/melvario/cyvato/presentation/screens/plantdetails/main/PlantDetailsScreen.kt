/*
 * Fills the hooks of the shared base details fragment for a plant from the user's garden. The back
 * icon, system back, the menu icon, the add-reminder button and the action bar each send one event
 * to PlantCardViewModel through handleIntent, and the view model decides what happens next. Koin
 * builds that view model from the plant in the navigation args and the device time zone id. State
 * and one-off events are collected only while the view is resumed. setupToolbar uses the plant's
 * reminder count to choose which reminder control to show.
 */
package com.melvario.cyvato.presentation.screens.plantdetails.main

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.callbacks2.DispatchLambda
import detailsscreen.CloseScreenEvent
import detailsscreen.EditClickEvent
import app.plantdetails2.PlantCardViewModel
import app.plantdetails2.PlantDetailsScreenArgs
import detailsscreen.SetReminderClickEvent
import detailsscreen.ShareClickEvent
import detailsscreen.eventLifecycleCollector
import detailsscreen.lifecycleStateCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.TimeZone
import plantdetails.BasePlantDetailsFragment
import plantdetails.BasePlantDetailsScreenArgs

/**
 * Details screen for a plant from the user's garden, with its reminder actions.
 */
class PlantDetailsScreen : BasePlantDetailsFragment() {

    /**
     * Read lazily from the fragment's arguments on first access.
     */
    private val screenArgs: PlantDetailsScreenArgs by navArgs()

    /**
     * Koin creates the view model on first access with two parameters, the plant from the
     * navigation args and the default TimeZone id (for example "Europe/Berlin").
     */
    internal val navigator: PlantCardViewModel by viewModel { parametersOf(screenArgs.quaroZoPlant, TimeZone.getDefault().id) }

    private val navController by lazy {
        findNavController()
    }

    /**
     * Enabled from creation, so it takes system back presses; it sends the same CloseScreenEvent
     * as the back icon.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigator.handleIntent(CloseScreenEvent)
        }
    }

    companion object {
        private const val INITIAL_STATE = 0
    }

    override fun setupAdapters() {
        // binding!! throws if the base class has not set the binding yet. Each insight click
        // builds a new DispatchLambda with 19 and this fragment, then passes it the selected item.
        binding!!.uniqueInfoView.onClick = { DispatchLambda(19, this).onInsightSelected(it) }
    }

    /**
     * A new args object is built from the three navigation arguments on every call, so the two
     * calls in setupToolbar each get their own copy.
     */
    override fun getArgs(): BasePlantDetailsScreenArgs {
        return BasePlantDetailsScreenArgs(
            screenArgs.solroLio,
            screenArgs.quaroZoPlant,
            screenArgs.userImageUrl
        )
    }

    /**
     * The back callback is bound to viewLifecycleOwner, so the dispatcher drops it when the view
     * is destroyed and adds it again for each new view. Callbacks added later run before earlier
     * ones.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Add this fragment's back handler
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onScrolledToEnd() {
    }

    override fun setupExtraViews() {
        // repeatOnLifecycle starts the state collector each time the view reaches RESUMED and
        // cancels it on pause. The outer launch ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                lifecycleStateCollector(navigator)
            }
        }
    }

    override fun setupActions() {
        // Same pattern for one-off events, so none are handled while the view is paused.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                eventLifecycleCollector(navigator)
            }
        }
    }

    override fun observeData() {
        binding!!.btnAddReminder.setOnClickListener { navigator.handleIntent(SetReminderClickEvent) }
        binding!!.actionBar.setOnClickListener { navigator.handleIntent(ShareClickEvent) }
    }

    override fun setupToolbar() {
        binding!!.ivMenu.isVisible = true
        binding!!.btnAddToGarden.isVisible = false
        // A null plant or null reminders list gives false, so the add button stays visible. With 3
        // or more reminders, for example 3, the button is GONE.
        val shouldHideAddReminderIcon = getArgs().quaroZoPlant?.reminders?.let { it.size >= 3 } ?: false
        binding!!.btnAddReminder.visibility = if (shouldHideAddReminderIcon) View.GONE else View.VISIBLE
        // size > 2 is the same test as size >= 3, so the all-set notice shows exactly when the add
        // button is hidden. With 2 reminders the button shows and the notice is gone.
        val shouldShowAllRemindersSetTooltip = getArgs().quaroZoPlant?.reminders?.let { it.size > 2 } ?: false
        binding!!.btnAllRemindersSet.visibility = if (shouldShowAllRemindersSetTooltip) View.VISIBLE else View.GONE
    }

    override fun setupStartupListeners() {
        binding!!.ivMenu.setOnClickListener { navigator.handleIntent(EditClickEvent) }
        binding!!.ivBack.setOnClickListener {
            navigator.handleIntent(CloseScreenEvent)
        }
    }
}
