/*
 * Runs InsetsCollector for fragment each time the view lifecycle of receiver reaches state,
 * cancelling it once the lifecycle falls below that state.
 */
package app.galritia

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.search.SearchFragment

suspend fun CollectInsetsOnStart(receiver: Fragment, state: Lifecycle.State, fragment: SearchFragment) {
    val lifecycle = receiver.viewLifecycleOwner.lifecycle
    lifecycle.repeatOnLifecycle(state) {
        InsetsCollector(fragment)
    }
}
