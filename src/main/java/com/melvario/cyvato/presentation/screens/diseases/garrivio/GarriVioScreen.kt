/*
 * Shows one disease profile taken from the screen arguments. The view model is built on first use
 * with that profile. onViewCreated wires the toolbar, the app bar, three adapters and the image
 * pager before starting collection. While the view is STARTED, states and one-off events are
 * collected side by side and handed to GarriVioUiHandler, with key 1 for states and 0 for events.
 * binding exists only from onCreateView to onDestroyView, so the !! in onViewCreated relies on
 * that order.
 */
package com.melvario.cyvato.presentation.screens.diseases.garrivio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.koin.KoinScopes
import app.ui.binding.GarriVioBinding
import app.ui.symptoms.SymptomsAdapter
import com.google.android.material.tabs.TabLayoutMediator
import garrivio.flows.AppBarOffsetListener
import garrivio.flows.DebouncedClickListener
import garrivio.flows.GarriVioAction
import garrivio.flows.GarriVioDependencyFactory
import garrivio.flows.GarriVioScreenArgs
import garrivio.flows.GarriVioUiHandler
import garrivio.flows.GarriVioViewModel
import garrivio.flows.LifecycleStateCollector
import injection.FlowFactory
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import plantimages.PlantImageItem
import plantimages.PlantImagesAdapter
import ui.imagelist.ImageListAdapter

/** The disease card: photos, description, symptoms, treatment and prevention of one disease. */
class GarriVioScreen : Fragment() {
    var binding: GarriVioBinding? = null

    val routes = lazy(LazyThreadSafetyMode.NONE) { GarriVioScreenArgs.fromBundle(requireArguments()) }

    val viewModelLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) {
        // The profile from the arguments is passed as the view model's parameter. Reading
        // viewModelLazy before the fragment has arguments throws in requireArguments.
        FlowFactory.obtainViewModel(KoinScopes.scopeOf(this), this, GarriVioViewModel::class, null) { parametersOf(routes.value.diseaseProfile) }
    }
    val viewModel get() = viewModelLazy

    val imagesAdapter = lazy(LazyThreadSafetyMode.NONE) { GarriVioDependencyFactory.stateFactory() as PlantImagesAdapter }
    val imageListAdapter = lazy(LazyThreadSafetyMode.NONE) { GarriVioDependencyFactory.photosAdapterFactory() as ImageListAdapter }
    val symptomsAdapter = lazy(LazyThreadSafetyMode.NONE) { GarriVioDependencyFactory.symptomsAdapterFactory() as SymptomsAdapter }
    val mviRenderer: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { get<app.insets.PaywallScreenState>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        GarriVioBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModelLazy.value as GarriVioViewModel
        // System back leaves like the toolbar's back: to the screen the card was opened from.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.sendAction(GarriVioAction) }
        with(binding!!) {
            toolbar.setNavigationOnClickListener(DebouncedClickListener(0, this@GarriVioScreen))
            appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(0, this@GarriVioScreen))
            frameView.rvSymptoms.adapter = symptomsAdapter.value
            frameView.rvPhotos.adapter = imageListAdapter.value
            vpImages.adapter = imagesAdapter.value
            // One empty item keeps the pager from being blank when the disease has no images.
            val images = routes.value.diseaseProfile.images.orEmpty().filter { it.isNotBlank() }
            // For images ["a", " ", "b"] the blank entry is dropped and two items are shown. For
            // null or all-blank images the list is a single default PlantImageItem.
            imagesAdapter.value.items = images.map { PlantImageItem(it) }.ifEmpty { listOf(PlantImageItem()) }
            imagesAdapter.value.notifyDataSetChanged()
            // The dots are attached only when real images exist, so the lone default item shows no
            // indicator.
            if (images.isNotEmpty()) TabLayoutMediator(dotsIndicator, vpImages) { _, _ -> }.attach()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // States are collected in a child coroutine because collecting events suspends for
                // as long as the view stays STARTED. Both are cancelled together when the view
                // drops below STARTED.
                launch { viewModel.stateFlow.collect { GarriVioUiHandler(this@GarriVioScreen, 1).b(it) } }
                viewModel.events.collect { GarriVioUiHandler(this@GarriVioScreen, 0).b(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { LifecycleStateCollector(Lifecycle.State.STARTED, this@GarriVioScreen) }
    }
}
