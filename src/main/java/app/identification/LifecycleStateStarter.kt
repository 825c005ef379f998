/*
 * Runs UI state collection each time the fragment's view lifecycle reaches the given state, and
 * cancels it when the lifecycle falls below that state. It returns only once the view lifecycle is
 * destroyed.
 */
package app.identification

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.talrerix.camera.TalreRixCameraScreen

internal class LifecycleStateStarter(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val screen: TalreRixCameraScreen,
) {
    suspend fun invoke() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            CameraStateSubscriber(screen).invoke()
        }
    }
}
