/*
 * A search screen fragment with a results list, a text field and error and empty-state views.
 * onCreate loads the platform move transition as the shared-element enter transition.
 * onViewCreated sets the bar colors, the back and transition callbacks and the click and retry
 * handlers. It also attaches the adapter, may open the keyboard and starts three collectors tied
 * to STARTED. A text watcher is attached in onResume and removed in onPause, so typing is observed
 * only while resumed. The binding exists from onCreateView until onDestroyView, which first
 * detaches the adapter.
 */
package com.melvario.cyvato.presentation.screens.search

import activity.BackCallback
import android.os.Bundle
import android.util.Xml
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.melvario.cyvato.presentation.views.MissingInternetConnectionView
import com.melvario.cyvato.presentation.views.NoResultsView
import com.melvario.cyvato.presentation.views.SomethingWentWrongView
import coroutines.CoroutineLauncher
import databinding.SearchBinding
import fragments.BaseFragment
import app.talrerix.ServiceResolverLambda
import keyboard.SoftInput
import lifecycleowners.LifecycleOwners
import network.NetworkMonitor
import org.xmlpull.v1.XmlPullParserException
import app.plant.PlantAdapter
import app.galritia.CollectInsetsOnStart
import app.galritia.CollectSearchEventsOnStart
import app.galritia.CollectSearchStateOnStart
import galritia.SearchBackHandler
import app.galritia.SearchClickListener
import app.galritia.SearchFragmentLambda
import app.galritia.SearchViewModel
import scopes.ModuleRegistry
import systembars.SystemBars
import ui.listeners.TextChangeWatcher
import transitions.TransitionLoader
import viewfinder.ViewFinder
import app.di2.ViewModelCreator
import java.io.IOException

class SearchFragment : BaseFragment() {

    var binding: SearchBinding? = null
    /**
     * Holds the watcher added in onResume, so that onPause removes the same instance.
     */
    var textWatcher: TextChangeWatcher? = null

    val viewModelLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelCreator(ModuleRegistry.scopeOf(this), this, { org.koin.core.parameter.parametersOf() }, 20))
    val insetsViewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ServiceResolverLambda(this, 9))
    /**
     * Stored on the fragment, so one adapter instance outlives view recreation; onDestroyView
     * detaches it from the list.
     */
    val adapterLazy: Lazy<Any?> = lazy(SearchFragmentLambda(this, 0))
    val hapticsLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ServiceResolverLambda(this, 10))

    val backCallback = BackCallback(19, this)
    val networkMonitor: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ServiceResolverLambda(this, 11))

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val v = inflater.inflate(2131558490, group, false)
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException instead of the missing-view error.
        val layout = v as ConstraintLayout
        // Binds the layout's views; the first one that is missing is named in the error.
        var missingId = 2131362070
        // As in the other screens, missingId is updated before each lookup so a null exit names
        // the failing id.
        val root = run lookup@{
            val divider = ViewFinder.findChild(v, 2131362070) ?: return@lookup null
            missingId = 2131362106
            val etSearch = ViewFinder.findChild(v, 2131362106) as AppCompatEditText? ?: return@lookup null
            missingId = 2131362196
            val ivBackButton = ViewFinder.findChild(v, 2131362196) as AppCompatImageView? ?: return@lookup null
            missingId = 2131362200
            val ivClearText = ViewFinder.findChild(v, 2131362200) as AppCompatImageView? ?: return@lookup null
            missingId = 2131362417
            val progressBar = ViewFinder.findChild(v, 2131362417) as ProgressBar? ?: return@lookup null
            missingId = 2131362455
            val rvSearchResults = ViewFinder.findChild(v, 2131362455) as RecyclerView? ?: return@lookup null
            missingId = 2131362713
            val missingInternet =
                ViewFinder.findChild(v, 2131362713) as MissingInternetConnectionView? ?: return@lookup null
            missingId = 2131362714
            val noResults = ViewFinder.findChild(v, 2131362714) as NoResultsView? ?: return@lookup null
            missingId = 2131362716
            val somethingWentWrong =
                ViewFinder.findChild(v, 2131362716) as SomethingWentWrongView? ?: return@lookup null
            missingId = 2131362717
            // This lookup only checks that the view exists; it is not part of the binding.
            ViewFinder.findChild(v, 2131362717) ?: return@lookup null
            binding =
                SearchBinding(
                    layout,
                    layout,
                    divider,
                    etSearch,
                    ivBackButton,
                    ivClearText,
                    progressBar,
                    rvSearchResults,
                    missingInternet,
                    noResults,
                    somethingWentWrong,
                )
            layout
        }
        if (root == null) {
            throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
        }
        return root
    }

    override fun onPause() {
        super.onPause()
        // onPause always precedes onDestroyView, so the binding is still set here.
        binding!!.etSearch.removeTextChangedListener(textWatcher)
        textWatcher = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the long-lived adapter keeps the old RecyclerView from staying reachable
        // through it before the binding is dropped.
        binding!!.rvSearchResults.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // A new watcher is created on every resume and replaces the one cleared in onPause.
        val watcher = TextChangeWatcher(3, this)
        binding!!.etSearch.addTextChangedListener(watcher)
        textWatcher = watcher
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Both bars use the same color resource with the same flag.
        SystemBars.applyStatusBarColor(2131100452, this, true)
        SystemBars.applyNavigationBarColor(2131100452, this, true)

        requireHostActivity().backDispatcher.addCallback(viewLifecycleOwner(), backCallback)

        // The back-transition handler goes on the fragment's animation info, next to the enter
        // transition set in onCreate.
        ensureAnimationInfo().transitionCallback = SearchBackHandler(this)
        val started = Lifecycle.State.STARTED
        // Insets, search state and search events are all collected tied to STARTED, in the scope
        // obtained from the view lifecycle owner.
        CoroutineLauncher.launch(
            LifecycleOwners.coroutineScopeOf(viewLifecycleOwner()),
            null,
            0,
            { CollectInsetsOnStart(this@SearchFragment, started, this@SearchFragment) },
            3,
        )

        binding!!.ivBackButton.setOnClickListener(SearchClickListener(this, 0))
        binding!!.ivClearText.setOnClickListener(SearchClickListener(this, 1))

        // The keyboard opens only if the monitor reports a connection at view creation; offline it
        // stays closed.
        if ((networkMonitor.value as NetworkMonitor).isConnected()) {
            SoftInput.showSoftInput(this, binding!!.etSearch)
        }

        // The first access here builds the adapter; later view recreations reuse it.
        binding!!.rvSearchResults.adapter = adapterLazy.value as PlantAdapter

        // Each retry view gets a different lambda index, and each click builds a new
        // SearchFragmentLambda and invokes it.
        binding!!.viewMissingInternet.setTryAgainClick(
            { SearchFragmentLambda(this, 1)() },
        )

        binding!!.viewSomethingWrong.setTryAgainClick(
            { SearchFragmentLambda(this, 2)() },
        )

        CoroutineLauncher.launch(
            LifecycleOwners.coroutineScopeOf(viewLifecycleOwner()),
            null,
            0,
            { CollectSearchStateOnStart(this@SearchFragment, started, this@SearchFragment) },
            3,
        )

        CoroutineLauncher.launch(
            LifecycleOwners.coroutineScopeOf(viewLifecycleOwner()),
            null,
            0,
            { CollectSearchEventsOnStart(this@SearchFragment, started, this@SearchFragment) },
            3,
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val context = requireHostContext()
        val loader = TransitionLoader(context)
        // The platform move transition is parsed by hand through TransitionLoader using the XML
        // attribute set.
        val xml = context.resources.getXml(android.R.transition.move)
        val transition =
            try {
                loader.inflateFromXml(xml, Xml.asAttributeSet(xml), null)
            } catch (e: XmlPullParserException) {
                // Parse errors become InflateException, and I/O errors are prefixed with the
                // parser's position; the parser is closed in every case.
                throw InflateException(e.message, e)
            } catch (e: IOException) {
                throw InflateException(xml.positionDescription + ": " + e.message, e)
            } finally {
                xml.close()
            }
        // Set in onCreate, before any view exists, so it is in place when the fragment enters.
        ensureAnimationInfo().sharedElementEnterTransition = transition
    }

    companion object {
        @JvmStatic
        fun viewModel(fragment: SearchFragment): SearchViewModel = fragment.viewModelLazy.value as SearchViewModel
    }
}
