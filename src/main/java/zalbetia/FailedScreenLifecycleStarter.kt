/*
 * Collects events only while the fragment's view lifecycle is at least the given state, restarting
 * each time the lifecycle re-enters it and suspending until that lifecycle is destroyed.
 */
package zalbetia

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.talrerix.identification.noresultsscreen.ZalbeTiaScreen

internal suspend fun ZalbeTiaScreen.startFailedScreenLifecycle(fragment: Fragment, state: Lifecycle.State) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        this@startFailedScreenLifecycle.startFailedScreenEvents()
    }
}
