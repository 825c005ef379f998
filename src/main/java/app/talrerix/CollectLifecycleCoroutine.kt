package app.talrerix

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.talrerix.identification.TalreRixFragment

/**
 * Collects the view model's events while the view lifecycle of [owner] is at least [minState].
 */
suspend fun collectViewModelEvents(owner: Fragment, minState: Lifecycle.State, fragment: TalreRixFragment) {
    val lifecycleHolder = owner.viewLifecycleOwner
    // Collection stops when the view lifecycle falls below minState and restarts when it returns,
    // so events are not handled while the view is stopped.
    lifecycleHolder.lifecycle.repeatOnLifecycle(minState) {
        fragment.viewModel.events.collect(IdentificationEffectCollector(fragment, 0))
    }
}
