/*
 * Shows plant details reached from a results list by filling in the hooks of
 * BasePlantDetailsFragment. Its own navigation arguments are converted into the base class's
 * argument type. State from PlantDetailsFromResultsViewModel drives the garden and reminder
 * section through a resolver, along with a progress dialog shared at activity level. Back presses,
 * scrolling to the end and the insight view all route through the view model as intents.
 */
package com.melvario.cyvato.presentation.screens.plantdetails.fromresults

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.callbacks2.DispatchLambda
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import plantdetails.BasePlantDetailsFragment
import plantdetails.BasePlantDetailsScreenArgs
import plantresults.GoBackToSearch
import plantresults.LoadGardenState
import plantresults.LoadMore
import app.plantdetails.PlantDetailsFromResultsScreenArgs
import plantresults.PlantDetailsFromResultsStateResolver
import app.plantdetails.PlantDetailsFromResultsViewModel
import app.plantdetails.PlantDetailsClickListener
import app.plantdetails.PlantDetailsCollector
import plantresults.PlantReminder
import progressdialog.ProgressBarDialogViewModel

class PlantDetailsFromResultsScreen : BasePlantDetailsFragment() {

    private val resultsArgs: PlantDetailsFromResultsScreenArgs by navArgs()

    /**
     * Gives the base class the converted args instead of this screen's own argument type.
     */
    override fun getArgs() = args

    /**
     * The property's getter would also compile to getArgs(), clashing with the override above, so
     * the JVM name is changed.
     */
    @get:JvmName("argsValue")
    val args get() = BasePlantDetailsScreenArgs(
        solroLio = resultsArgs.solroLio,
        quaroZoPlant = resultsArgs.quaroZoPlant,
        userImageUrl = resultsArgs.userImageUrl
    )

    /**
     * The order of parameters (plant, source, solroLio) must match the order the Koin definition
     * expects.
     */
    internal val viewModel: PlantDetailsFromResultsViewModel by viewModel { parametersOf(resultsArgs.quaroZoPlant, resultsArgs.source, resultsArgs.solroLio) }
    /**
     * activityViewModels shares one dialog state with the host activity and any sibling fragments.
     */
    internal val progressDialog: ProgressBarDialogViewModel by activityViewModels()

    override fun setupExtraViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect {
                    // A plant counts as added to the garden exactly when the state's userPlant is
                    // non-null.
                    updateGardenState(it.reminders, it.userPlant != null)
                    progressDialog.setState(it.progressBarDialogState)
                }
            }
        }
    }

    private val resolver: PlantDetailsFromResultsStateResolver by lazy(LazyThreadSafetyMode.NONE) {
        get<PlantDetailsFromResultsStateResolver>()
    }


    private fun updateGardenState(primaryTasks: List<PlantReminder>?, isAddedToGarden: Boolean) {
        resolver.updatePlantCardExtraDetailsScreen(
            binding = binding ?: return,
            context = requireContext(),
            primaryTasks = primaryTasks.orEmpty(),
            onIntent = {
                viewModel.handleIntent(it)
            },
            solroLio = args.solroLio,
            isAddedToGarden = isAddedToGarden
        )
    }

    override fun setupToolbar() {
        // Both the menu and the add-reminder button are hidden for this entry route.
        binding!!.ivMenu.isGone = true
        binding!!.btnAddReminder.isGone = true
    }

    override fun setupStartupListeners() {
        binding!!.ivBack.setOnClickListener(PlantDetailsClickListener(this, 2))
    }

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    private fun navigateBack() {
        // Back goes to the view model as GoBackToSearch rather than popping directly, so the view
        // model chooses the navigation.
        viewModel.handleIntent(GoBackToSearch)
    }

    override fun setupAdapters() {
        binding!!.tvPlantName.text = args.solroLio.uniqueName
        // Each selected insight is routed through DispatchLambda, built with this fragment.
        binding!!.uniqueInfoView.onClick = { DispatchLambda(18, this).onInsightSelected(it) }
    }

    override fun onScrolledToEnd() {
        // Reaching the end of the scroll asks the view model for the next page with LoadMore.
        viewModel.handleIntent(LoadMore)
    }

    override fun setupActions() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Events are collected only while RESUMED and are restarted on each resume.
                viewModel.events.collect(PlantDetailsCollector(this@PlantDetailsFromResultsScreen, 0))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first; the `binding!!` access below assumes the base class has set the
        // binding by this point.
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        binding!!.toolbar.setOnClickListener(PlantDetailsClickListener(this, 2))
    }

    override fun observeData() {
        // Garden and reminder clicks use PlantDetailsClickListener with named constants, not
        // numeric codes.
        binding!!.btnAddToGarden.setOnClickListener(PlantDetailsClickListener(this, PlantDetailsClickListener.ADD))

        binding!!.btnAddReminder.setOnClickListener(PlantDetailsClickListener(this, PlantDetailsClickListener.REMINDER))
    }
}
