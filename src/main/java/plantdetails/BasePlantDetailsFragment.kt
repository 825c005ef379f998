/*
 * Shows a plant's details from screen arguments: an image pager with a dot indicator, the name, a
 * description block with a poisonous warning card, and several section views, while
 * screen-specific work is left to subclasses through abstract hooks. The binding exists only from
 * onCreateView to onDestroyView, so every method that touches it must run inside that window.
 * onViewCreated calls setupToolbar, setupAdapters and setupStartupListeners before filling views,
 * observeData midway, and setupActions and setupExtraViews last. Scroll tracking is attached in
 * onStart and removed in onStop, and reaching the bottom calls onScrolledToEnd at most once per
 * fragment instance.
 */
package plantdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melvario.cyvato.presentation.screens.plantdetails.imageslist.ImageLinkType
import app.insets.PaywallScreenState
import app.session.ActionHandler2
import app.ui.binding.PlantDetailsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope
import plantimages.PlantImageItem
import plantimages.PlantImagesAdapter
import poisonous.PoisonousType
import viewmodel.EventsViewModel

/**
 * Implements OnScrollChangedListener itself so the same instance can be added to and removed from
 * the scroll view's observer; the Koin fragment scope supplies PaywallScreenState.
 */
abstract class BasePlantDetailsFragment : Fragment(), ViewTreeObserver.OnScrollChangedListener, AndroidScopeComponent {
    override val scope: Scope by fragmentScope()
    /**
     * Created on first use without locking, so it must only be read from the main thread;
     * ViewModelProvider(this) ties it to the fragment, not to the view lifecycle.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[EventsViewModel::class.java] }

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses elsewhere depend on being
     * called inside that window.
     */
    var binding: PlantDetailsBinding? = null

    private val imagesAdapter by lazy { PlantImagesAdapter() }
    private var scrollListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Becomes true on the first bottom hit and is never reset, so every later scroll event returns
     * early.
     */
    private var scrollEndReached = false

    abstract fun setupAdapters()

    abstract fun setupStartupListeners()

    abstract fun observeData()

    abstract fun setupActions()

    abstract fun onScrolledToEnd()

    abstract fun setupExtraViews()

    abstract fun setupToolbar()

    abstract fun getArgs(): BasePlantDetailsScreenArgs

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding!!.run {
            setupToolbar()

            setupAdapters()
            setupStartupListeners()

            vpImages.adapter = imagesAdapter
            val plantImageItems = arrayListOf<PlantImageItem>()

            // A user image that is present and not blank is added first, so the pager opens on it
            // before the catalogue images.
            val uploadedImage = getArgs().userImageUrl
            if (!uploadedImage.isNullOrBlank()) {
                plantImageItems.add(PlantImageItem(getArgs().userImageUrl!!, imageLinkType = ImageLinkType.URL))
            }
            val images = getArgs().solroLio.images
            if (!images.isNullOrEmpty()) {
                plantImageItems.addAll(
                    getArgs().solroLio.images?.map {
                        PlantImageItem(
                            it,
                            imageLinkType = ImageLinkType.URL,
                        )
                    } ?: emptyList(),
                )
            }

            // With no URLs at all, for example a blank user image and null images, the pager gets
            // one PlantImageItem built with default arguments and the dot indicator is not
            // attached.
            if (plantImageItems.isNotEmpty()) {
                imagesAdapter.items = plantImageItems
                imagesAdapter.notifyDataSetChanged()
                // The mediator gives dotsIndicator one tab per pager page; the empty callback
                // leaves those tabs without text.
                TabLayoutMediator(dotsIndicator, vpImages) { _, _ -> }.attach()
            } else {
                plantImageItems.add(PlantImageItem())
                imagesAdapter.items = plantImageItems
                imagesAdapter.notifyDataSetChanged()
            }

            // The garden plant's name wins; uniqueName is used when quaroZoPlant or its name is
            // null.
            tvPlantName.text = getArgs().quaroZoPlant?.name ?: getArgs().solroLio.uniqueName

            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on the next start, so no events are handled while stopped.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    withContext(Dispatchers.Main.immediate) {
                        viewModel.eventsFlow.collect {
                            when (it) {
                                else -> Unit
                            }
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // The toolbar moves below the status bar, which the image pager runs under.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    scope.get<PaywallScreenState>().windowInsets.collect(ActionHandler2(4, this@BasePlantDetailsFragment))
                }
            }

            observeData()

            namesView.setData(getArgs().solroLio.names)

            // A null description becomes empty, so the checks below need no null handling;
            // whitespace-only text stays visible but hides the collapse/expand control.
            val description = getArgs().solroLio.description ?: ""
            val poisonous = getArgs().solroLio.poisonous
            val descriptionBinding = descriptionView.binding
            // the whole block is shown when there is a description or a poisonous warning
            descriptionBinding.root.isVisible = description.isNotEmpty() || poisonous != null
            val tvDescription = descriptionBinding.tvDescription
            tvDescription.isVisible = description.isNotEmpty()
            if (description.isBlank()) {
                descriptionBinding.tvCollapseExpand.isVisible = false
            }
            tvDescription.text = description
            val cvIsPoisonous = descriptionBinding.cvIsPoisonous
            cvIsPoisonous.isVisible = poisonous != null
            if (poisonous != null) {
                // Uppercasing lets lowercase or mixed-case type strings match the enum constant
                // names; valueOf throws IllegalArgumentException when none matches.
                val poisonousType = PoisonousType.valueOf(poisonous.type.uppercase())
                descriptionBinding.tvPoisonousType.text = descriptionView.resources.getString(poisonousType.titleRes)
                cvIsPoisonous.setCardBackgroundColor(
                    ContextCompat.getColor(descriptionView.context, poisonousType.colorRes),
                )
                val tvPoisonousDescription = descriptionBinding.tvPoisonousDescription
                tvPoisonousDescription.isVisible = poisonous.body.isNotEmpty()
                tvPoisonousDescription.text = poisonous.body
            }

            scientificClassificationView.setData(getArgs().solroLio.scientificClassification)

            symbolismView.setData(getArgs().solroLio.symbolism)

            uniqueInfoView.setData(getArgs().solroLio.insights)

            conditionsRequirementView.setData(getArgs().solroLio.conditionRequirements)

            zalvaVelView.setData(getArgs().solroLio.careGuides)

            extraDetailsView.setData(getArgs().solroLio.extraDetails)

            setupActions()
            setupExtraViews()
        }
    }

    override fun onScrollChanged() {
        if (scrollEndReached) return
        // The scroll view's last child holds the content, and diff is its bottom minus the visible
        // bottom edge: a child bottom of 2000 with height 800 and scrollY 1200 gives 0.
        val view = binding?.scrollView!!.getChildAt(binding?.scrollView!!.childCount - 1)
        val diff = view.bottom - (binding?.scrollView!!.height + binding?.scrollView!!.scrollY)
        // if diff is zero, then the bottom has been reached
        if (diff == 0) {
            scrollEndReached = true
            onScrolledToEnd()
        }
    }

    override fun onStart() {
        super.onStart()
        binding!!.run {
            scrollView.viewTreeObserver.addOnScrollChangedListener(this@BasePlantDetailsFragment)
            scrollListener = AppBarLayout.OnOffsetChangedListener { _, _ -> }
            appBarLayout.addOnOffsetChangedListener(scrollListener)
        }
    }

    override fun onStop() {
        super.onStop()
        binding!!.run {
            scrollView.viewTreeObserver.removeOnScrollChangedListener(this@BasePlantDetailsFragment)
            // The same listener instance added in onStart is removed before its reference is
            // cleared.
            appBarLayout.removeOnOffsetChangedListener(scrollListener)
            scrollListener = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onStop has already removed the listeners by now, so clearing the binding leaves the
        // fragment holding no destroyed views.
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = PlantDetailsBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
