/*
 * Collects insets only while the fragment's view lifecycle is at least the given state. Collection
 * is cancelled when the lifecycle drops below that state and restarted when it returns, and the
 * function suspends until the lifecycle is destroyed.
 */
package zalbetia

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.talrerix.identification.noresultsscreen.ZalbeTiaScreen

internal suspend fun ZalbeTiaScreen.startFailedScreenLifecycleInsets(fragment: Fragment, state: Lifecycle.State) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        // The qualified this selects the screen receiver rather than the repeatOnLifecycle
        // coroutine scope.
        this@startFailedScreenLifecycleInsets.startFailedScreenInsets()
    }
}
