package app.tasks

import app.identification.GardenViewModel
import com.melvario.cyvato.presentation.screens.talrerix.camera.FrameView
import com.melvario.cyvato.presentation.screens.talrerix.camera.TalreRixCameraScreen

/** Runnable posted to a view's queue; kind 16 clears the camera frame over its anchor view once laid out. */
class PostAction(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            16 -> {
                val binding = (target as TalreRixCameraScreen).binding
                val anchor = binding.focusView
                (binding.frameView as FrameView).setTarget(
                    GardenViewModel(anchor.x, anchor.y, anchor.width.toFloat(), anchor.height.toFloat()),
                )
            }
        }
    }
}
