package app.identification2

import app.ui.state.PaywallScreenState
import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment

class CameraInsetsSubscriber(
    private val fragment: CameraFragment
) {
    suspend fun subscribe() {
        // Kind 2 makes the handler apply each window inset to the toolbar.
        (fragment.cameraStateHolder as PaywallScreenState).windowInsets.collect(CameraEventHandler(fragment, 2))
    }
}
