/*
 * Collects the view model's UI state into a collector at position 1. The function is declared to
 * return Nothing, so it ends only by exception, such as cancellation.
 */
package app.identification

import com.melvario.cyvato.presentation.screens.talrerix.camera.TalreRixCameraScreen

internal class CameraStateSubscriber(
    private val screen: TalreRixCameraScreen,
) {
    suspend fun invoke(): Nothing {
        screen.viewModel.uiState.collect(CameraEventCollector(screen, 1))
    }
}
