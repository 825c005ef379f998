/*
 * Collects the view model's events flow with a kind-0 CameraEventHandler, suspending for as long
 * as that collection runs.
 */
package app.identification2

import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment

class CameraEventsSubscriber(
    private val fragment: CameraFragment
) {
    suspend fun subscribe() {
        fragment.viewModel.events.collect(CameraEventHandler(fragment, 0))
    }
}
