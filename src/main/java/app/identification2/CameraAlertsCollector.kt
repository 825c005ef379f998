/*
 * Switches to the main thread, running at once if already there, then collects the view model's
 * one-off events through CameraEventsSubscriber.
 */
package app.identification2

import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CameraAlertsCollector(
    private val fragment: CameraFragment
) {
    suspend fun collect() {
        withContext(Dispatchers.Main.immediate) {
            CameraEventsSubscriber(fragment).subscribe()
        }
    }
}
