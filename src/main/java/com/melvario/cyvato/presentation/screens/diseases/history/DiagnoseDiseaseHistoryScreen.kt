/*
 * Fragment that shows the disease history list in rvDiseases, with buttons and an error view for
 * missing connectivity and another for general failures. onCreateView inflates the layout and
 * builds a BrasaLiaBinding from the child views, throwing if any is absent; onDestroyView sets
 * binding back to null, so binding is only non-null between those two calls. onViewCreated
 * registers the back-press callback, colors the system bars, launches three collectors in the
 * view's lifecycleScope, attaches the history adapter and wires the click handlers. Every
 * onResume, and every retry tap on an error view, dispatches HistoryUiAction.Refresh to the view
 * model.
 */
package com.melvario.cyvato.presentation.screens.diseases.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.codes.ViewLookup
import util.CoroutineLauncher
import app.di2.DependencyResolver
import app.di2.ViewModelCreator
import app.tordevel.TordeVelViewModel
import app.tordevel.DebouncedClickListener as HistoryClickListener
import app.tordevel.HistoryStateLambda
import app.tordevel.KoinDependencyProvider
import app.tordevel.LifecycleStateCollector
import app.tordevel.ScreenStateCollector
import app.tordevel.SecondaryLifecycleCollector
import app.ui.disease.DiseaseIdentificationAdapter
import historycontract.HistoryUiAction
import app.koin.KoinScopes
import app.lifecycle.LifecycleOwners
import app.navigation.BackPressedCallback
import app.ui.SystemBarColors
import app.ui.binding.BrasaLiaBinding
import com.google.android.material.button.MaterialButton
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.views.MissingInternetConnectionView
import com.melvario.cyvato.presentation.views.SomethingWentWrongView

class DiagnoseDiseaseHistoryScreen : BaseFragment() {

    /**
     * Each dependency is resolved on first access from this fragment's Koin scope by the index
     * passed to KoinDependencyProvider; the cast throws ClassCastException if the resolved object
     * has another type.
     */
    val firstDependency = lazy(LazyThreadSafetyMode.NONE) { KoinDependencyProvider(hc.a_2(KoinScopes.scopeOf(this)), 0)() as app.notifications.NotificationBean }
    val secondDependency = lazy(LazyThreadSafetyMode.NONE) { KoinDependencyProvider(hc.a_2(KoinScopes.scopeOf(this)), 1)() as app.ui.state.PaywallScreenState }
    val cameraPermissionManager: camera.CameraPermissionManager by lazy(LazyThreadSafetyMode.NONE) { KoinDependencyProvider(hc.a_2(KoinScopes.scopeOf(this)), 3)() as camera.CameraPermissionManager }

    companion object {
        const val firstValue = 0
    }

    /**
     * The JvmName keeps the property getter from clashing with the explicit getViewModel function
     * below, since both would otherwise have the same JVM signature.
     */
    @get:JvmName("viewModelValue")
    val viewModel: TordeVelViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        { ViewModelCreator(KoinScopes.scopeOf(this), this, { org.koin.core.parameter.parametersOf() }, 5)() as TordeVelViewModel }
    )
    fun getViewModel() = viewModel

    /**
     * This delegate uses the default synchronized lazy and belongs to the fragment, not to its
     * view, so one adapter instance is created on first read in onViewCreated and is reused when
     * the view is recreated.
     */
    val diseaseHistoryAdapter = lazy { HistoryStateLambda(this, 0)() as DiseaseIdentificationAdapter }

    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated relies on that order when it
     * uses the !! operator.
     */
    var binding: BrasaLiaBinding? = null

    val lazyDelegate = lazy(LazyThreadSafetyMode.NONE) { DependencyResolver(this, 11)() as app.haptics.Haptics }

    /**
     * It is registered with viewLifecycleOwner, so the dispatcher drops it when the view is
     * destroyed and a recreated view registers it again.
     */
    private val backPressedCallback = BackPressedCallback(6, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_diagnose, container, false)
        // missingId is updated before each lookup so the exception reports the first ID that
        // resolves to no view.
        var missingId = 2131361942
        val views = run bind@{
            val btnDiagnose = ViewLookup.findChildById(view, 2131361942) as MaterialButton? ?: return@bind null
            missingId = 2131361948
            val btnStartDiagnose = ViewLookup.findChildById(view, 2131361948) as MaterialButton? ?: return@bind null
            missingId = 2131362098
            val group = ViewLookup.findChildById(view, 2131362098) as Group? ?: return@bind null
            missingId = 2131362195
            val ivBack = ViewLookup.findChildById(view, 2131362195) as AppCompatImageView? ?: return@bind null
            missingId = 2131362222
            val imageView = ViewLookup.findChildById(view, 2131362222) as AppCompatImageView? ?: return@bind null
            missingId = 2131362417
            val progressBar = ViewLookup.findChildById(view, 2131362417) as ProgressBar? ?: return@bind null
            missingId = 2131362448
            val rvDiseases = ViewLookup.findChildById(view, 2131362448) as RecyclerView? ?: return@bind null
            missingId = 2131362600
            val spacerView = ViewLookup.findChildById(view, 2131362600) ?: return@bind null
            missingId = 2131362633
            val tvDescription = ViewLookup.findChildById(view, 2131362633) as AppCompatTextView? ?: return@bind null
            missingId = 2131362691
            // This view must be present, but it is not stored in the binding.
            ViewLookup.findChildById(view, 2131362691) as AppCompatTextView? ?: return@bind null
            missingId = 2131362713
            val missingInternet =
                ViewLookup.findChildById(view, 2131362713) as MissingInternetConnectionView? ?: return@bind null
            missingId = 2131362716
            val somethingWentWrong =
                ViewLookup.findChildById(view, 2131362716) as SomethingWentWrongView? ?: return@bind null
            // The layout root must be a ConstraintLayout; otherwise this cast throws.
            BrasaLiaBinding(
                view as ConstraintLayout,
                btnDiagnose,
                btnStartDiagnose,
                group,
                ivBack,
                imageView,
                progressBar,
                rvDiseases,
                spacerView,
                tvDescription,
                missingInternet,
                somethingWentWrong
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        binding = views
        return views.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // The same color resource is applied to both the status bar and the navigation bar.
        SystemBarColors.setStatusBarColor(2131100452, this, true)
        SystemBarColors.setNavigationBarColor(2131100452, this, true)
        // All three coroutines run in the view's lifecycleScope, so they are cancelled with the
        // view; the first collector gets STARTED and the other two get RESUMED.
        CoroutineLauncher.launch(
            LifecycleOwners.lifecycleScope(viewLifecycleOwner),
            null,
            0,
            { LifecycleStateCollector(this@DiagnoseDiseaseHistoryScreen, Lifecycle.State.STARTED, this@DiagnoseDiseaseHistoryScreen).collect() },
            3
        )
        CoroutineLauncher.launch(
            LifecycleOwners.lifecycleScope(viewLifecycleOwner),
            null,
            0,
            { ScreenStateCollector(this@DiagnoseDiseaseHistoryScreen, Lifecycle.State.RESUMED, this@DiagnoseDiseaseHistoryScreen).collect() },
            3
        )
        CoroutineLauncher.launch(
            LifecycleOwners.lifecycleScope(viewLifecycleOwner),
            null,
            0,
            { SecondaryLifecycleCollector(this@DiagnoseDiseaseHistoryScreen, Lifecycle.State.RESUMED, this@DiagnoseDiseaseHistoryScreen).collect() },
            3
        )
        // By this point onCreateView has set binding, so the !! cannot fail here.
        with(binding!!) {
            rvDiseases.adapter = diseaseHistoryAdapter.value
            btnDiagnose.setOnClickListener(HistoryClickListener(this@DiagnoseDiseaseHistoryScreen, 0))
            ivBack.setOnClickListener(HistoryClickListener(this@DiagnoseDiseaseHistoryScreen, 1))
            btnStartDiagnose.setOnClickListener(HistoryClickListener(this@DiagnoseDiseaseHistoryScreen, 2))
            // Both error views reload the history.
            missingInternet.setTryAgainClick { viewModel.dispatch(HistoryUiAction.Refresh) }
            somethingWentWrong.setTryAgainClick { viewModel.dispatch(HistoryUiAction.Refresh) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume reloads the history when the user comes back from another
        // screen, not only when an error view's retry is tapped.
        viewModel.dispatch(HistoryUiAction.Refresh)
    }
}
