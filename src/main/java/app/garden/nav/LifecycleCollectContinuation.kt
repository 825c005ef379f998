/*
 * Collects garden events only while the view lifecycle is at least the given state, restarting
 * collection each time it re-enters that state.
 */
package app.garden.nav

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.garden.QuaroZoFragment

suspend fun Fragment.observeGardenEvents(
    lifecycleState: Lifecycle.State,
    fragment: QuaroZoFragment
) {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
        fragment.collectTalreRix()
    }
}
