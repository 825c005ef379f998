/*
 * Ties the CameraFlowCollector pipeline to the owner's view lifecycle, starting it each time the
 * view reaches minState and cancelling it when the view drops below.
 */
package app.identification2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment

class CameraViewStateCollector(
    private val owner: Fragment,
    private val minState: Lifecycle.State,
    private val fragment: CameraFragment
) {
    suspend fun collect() {
        owner.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            CameraFlowCollector(fragment).collect()
        }
    }
}
