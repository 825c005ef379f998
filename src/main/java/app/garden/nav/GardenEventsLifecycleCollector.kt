/*
 * Collects the garden view model's state while the fragment's view lifecycle is at least minState,
 * and passes each state to a GardenEventHandler's handleState.
 */
package app.garden.nav

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.garden.QuaroZoFragment
import kotlinx.coroutines.CoroutineScope

/** Garden screen state collection within the fragment view lifecycle. */
suspend fun CoroutineScope.collectGardenEventsWhenStarted(
    fragmentState: Fragment,
    minState: Lifecycle.State,
    fragment: QuaroZoFragment,
) {
    val lifecycleHolder = fragmentState.viewLifecycleOwner
    // repeatOnLifecycle cancels collection when the view lifecycle drops below minState and
    // restarts it, with a new handler, when it returns. It suspends until the view is destroyed.
    lifecycleHolder.lifecycle.repeatOnLifecycle(minState) {
        val stateHandler = GardenEventHandler(fragment)
        fragment.viewModel.state.collect { state -> stateHandler.handleState(state) }
    }
}
