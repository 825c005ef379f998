/*
 * While the host's view lifecycle is at least in state owner, runs ContentEffectCollector so state
 * drives the views. Reading viewLifecycleOwner throws when the fragment has no view, so call this
 * only while it does.
 */
package app.tordevel

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.diseases.history.DiagnoseDiseaseHistoryScreen

class ScreenStateCollector(
    val host: Fragment,
    val owner: Lifecycle.State,
    val screen: DiagnoseDiseaseHistoryScreen
) {
    suspend fun collect() {
        val lifecycle = host.viewLifecycleOwner.lifecycle
        lifecycle.repeatOnLifecycle(owner) {
            ContentEffectCollector(screen).collect()
        }
    }
}
