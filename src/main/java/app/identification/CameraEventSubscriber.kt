/*
 * Collects the view model's effects flow into a collector set to position 0, suspending until
 * collection ends or is cancelled.
 */
package app.identification

import com.melvario.cyvato.presentation.screens.talrerix.camera.TalreRixCameraScreen

internal class CameraEventSubscriber(
    private val screen: TalreRixCameraScreen,
) {
    suspend fun invoke() {
        screen.viewModel.effects.collect(CameraEventCollector(screen, 0))
    }
}
