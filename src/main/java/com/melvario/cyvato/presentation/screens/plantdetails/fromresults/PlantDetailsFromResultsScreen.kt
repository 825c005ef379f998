package com.melvario.cyvato.presentation.screens.plantdetails.fromresults

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import plantdetails.BasePlantDetailsFragment
import plantdetails.BasePlantDetailsScreenArgs
import plantresults.GoBackToSearch
import plantresults.LoadGardenState
import plantresults.LoadMore
import app.plantdetails.PlantDetailsFromResultsScreenArgs
import plantresults.PlantDetailsFromResultsStateResolver
import app.plantdetails.PlantDetailsFromResultsViewModel
import plantresults.PlantReminder

class PlantDetailsFromResultsScreen : BasePlantDetailsFragment() {

    private val resultsArgs: PlantDetailsFromResultsScreenArgs by navArgs()

    /**
     * This getter builds a new args object from the navigation arguments on every access.
     */
    override val args get() = BasePlantDetailsScreenArgs(
        solroLio = resultsArgs.solroLio,
        quaroZoPlant = resultsArgs.quaroZoPlant,
        userImageUrl = resultsArgs.userImageUrl
    )

    private val viewModel: PlantDetailsFromResultsViewModel by viewModel()

    override fun setupExtraViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Garden state is collected only while RESUMED and is restarted on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect {
                    updateGardenState(it.primaryTasks, it.isAddedToGarden)
                }
            }
        }
    }

    private val resolver: PlantDetailsFromResultsStateResolver by lazy(LazyThreadSafetyMode.NONE) {
        get<PlantDetailsFromResultsStateResolver>()
    }


    private fun updateGardenState(primaryTasks: List<PlantReminder>?, isAddedToGarden: Boolean) {
        // When the view is already destroyed, the update is skipped rather than failing.
        resolver.updatePlantCardExtraDetailsScreen(
            binding = binding ?: return,
            context = requireContext(),
            primaryTasks = primaryTasks.orEmpty(),
            onIntent = {
                viewModel.dispatch(it)
            },
            solroLio = args.solroLio,
            isAddedToGarden = isAddedToGarden
        )
    }

    override fun setupToolbar() {
        binding!!.ivMenu.isGone = true
        binding!!.btnAddReminder.isGone = true
    }

    override fun setupStartupListeners() {
        binding!!.ivBack.setOnClickListener {
            navigateBack()
        }
    }

    /**
     * Back press, the toolbar and ivBack all dispatch GoBackToSearch rather than popping the stack
     * here.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    private fun navigateBack() {
        viewModel.dispatch(GoBackToSearch)
    }

    override fun setupAdapters() {
        binding!!.tvPlantName.text = args.solroLio.uniqueName
    }

    override fun onScrolledToEnd() {
        viewModel.dispatch(LoadMore)
    }

    override fun setupActions() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.gardenRefresh.collect {
                    // Null refresh emissions are ignored. Any non-null value reloads the garden
                    // state.
                    if (it != null) viewModel.dispatch(LoadGardenState)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding!! below throws unless super has already set the binding.
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(backPressCallback)
        binding!!.toolbar.setOnClick {
            navigateBack()
        }
    }

    override fun observeData() {
        binding!!.btnAddToGarden.setOnClickListener {
            // The lambda is the condition sent with LoadGardenState. It is true when the current
            // garden is null or empty.
            viewModel.dispatchConditional(LoadGardenState) {
                viewModel.currentState.currentGarden.isNullOrEmpty()
            }
        }

        binding!!.btnAddReminder.setOnClickListener {
        }
    }
}
