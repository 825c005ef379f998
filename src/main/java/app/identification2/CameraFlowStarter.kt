/*
 * Runs CameraAlertsCollector, and so the one-off event handling, only while the owner's view
 * lifecycle is at least minState, restarting it on each return there.
 */
package app.identification2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment

class CameraFlowStarter(
    private val owner: Fragment,
    private val minState: Lifecycle.State,
    private val fragment: CameraFragment
) {
    suspend fun start() {
        owner.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            CameraAlertsCollector(fragment).collect()
        }
    }
}
