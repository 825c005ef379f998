/*
 * On the main dispatcher, running at once if already there, delegates to CameraInsetsSubscriber
 * and suspends until that subscription returns.
 */
package app.identification2

import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CameraFlowCollector(
    private val fragment: CameraFragment
) {
    suspend fun collect() {
        withContext(Dispatchers.Main.immediate) {
            CameraInsetsSubscriber(fragment).subscribe()
        }
    }
}
