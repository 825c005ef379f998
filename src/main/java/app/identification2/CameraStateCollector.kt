/*
 * Restarts photo and flash state collection through CameraPhotoCollector whenever the owner's view
 * reaches minState and cancels it below; the owner must already have a view.
 */
package app.identification2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment

class CameraStateCollector(
    private val owner: Fragment,
    private val minState: Lifecycle.State,
    private val fragment: CameraFragment
) {
    suspend fun collect() {
        owner.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            CameraPhotoCollector(fragment).collect()
        }
    }
}
