/*
 * Starts SearchEventsCollector for fragment whenever the view lifecycle of receiver reaches state
 * and cancels it when that lifecycle drops below state again.
 */
package app.galritia

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.search.SearchFragment

suspend fun CollectSearchEventsOnStart(
    receiver: Fragment,
    state: Lifecycle.State,
    fragment: SearchFragment
) {
    val viewLifecycle = receiver.viewLifecycleOwner.lifecycle

    viewLifecycle.repeatOnLifecycle(state) {
        SearchEventsCollector(fragment)
    }
}
