package app.identification

import com.melvario.cyvato.presentation.screens.talrerix.camera.TalreRixCameraScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScreenEffectsCollector(
    private val screen: TalreRixCameraScreen,
) {
    /**
     * Suspends while effects are collected on the main thread; cancelling the calling coroutine
     * stops collection.
     */
    suspend fun invoke() {
        // one-off effects are handled on the immediate main dispatcher
        withContext(Dispatchers.Main.immediate) {
            CameraEventSubscriber(screen).invoke()
        }
    }
}
