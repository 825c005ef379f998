/*
 * Sets the instruction pager's adapter and the close button's listener, then starts three
 * launchers in the view's lifecycle scope. Two run with STARTED, and the navigation events one
 * runs with RESUMED. binding is set in onCreateView and cleared in onDestroyView, so the !! reads
 * in onViewCreated depend on that order.
 */
package com.melvario.cyvato.presentation.screens.diseases.selradex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.insets.PaywallScreenState
import app.selradex.ImagePagerAdapter
import app.selradex.InstructionListLauncher
import app.selradex.NavigationEventLauncher
import app.selradex.SelraDexViewModel
import app.selradex.StartupLauncher
import app.ui.binding.SelraDexScreenBinding
import garrivio.flows.DebouncedClickListener
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.ScopeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/** The diagnose photo tips: five instructions in a pager; the close button leaves. */
class SelraDexScreen : ScopeFragment() {
    var binding: SelraDexScreenBinding? = null

    val viewModelLazy: Lazy<SelraDexViewModel> = koinViewModel()
    val viewModel: SelraDexViewModel by viewModelLazy
    val sharedViewModel: PaywallScreenState by inject()

    /**
     * The adapter is created with the fragment, not the view, so the same instance is set again on
     * each new view.
     */
    val imagePagerAdapter = ImagePagerAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SelraDexScreenBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.vpInstructions.adapter = imagePagerAdapter
        binding!!.ivClose.setOnClickListener(DebouncedClickListener(4, this))
        viewLifecycleOwner.lifecycleScope.launch(block = StartupLauncher(this, Lifecycle.State.STARTED, this))
        viewLifecycleOwner.lifecycleScope.launch(block = InstructionListLauncher(this, Lifecycle.State.STARTED, this))
        // RESUMED is a stricter state than STARTED, so navigation events are handled only while
        // the screen is in the foreground.
        viewLifecycleOwner.lifecycleScope.launch(block = NavigationEventLauncher(this, Lifecycle.State.RESUMED, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
