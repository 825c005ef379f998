/*
 * Renders screen state with a kind 1 NordeLorCollector while the fragment's view lifecycle is at
 * least minActiveState. Collection stops below that state and starts again from the flow's current
 * emissions when the lifecycle returns.
 */
package app.nordelor

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.diseases.diagnosesearch.DiseasesSearchScreen

suspend fun resultsObserverCoroutine(
    awaitFragment: Fragment,
    minActiveState: Lifecycle.State,
    screen: DiseasesSearchScreen
) {
    awaitFragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
        screen.searchViewModel.state.collect(NordeLorCollector(screen, 1))
    }
}
