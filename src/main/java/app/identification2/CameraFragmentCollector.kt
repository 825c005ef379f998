/*
 * Suspends while it passes every windowInsets value from the fragment's cameraStateHolder, cast to
 * PaywallScreenState, to a new CameraEventHandler.
 */
package app.identification2

import app.paywall.PaywallScreenState
import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment

class CameraFragmentCollector(private val fragment: CameraFragment) {

    suspend fun collect() {
        (fragment.cameraStateHolder as PaywallScreenState).windowInsets
            .collect(CameraEventHandler(fragment, 2))
    }
}
