package app.identification2

import android.view.View
import androidx.navigation.fragment.findNavController
import com.melvario.cyvato.R
import app.identification2.model.CameraAction
import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment

class CameraClickListener(
    private val fragment: CameraFragment,
    private val kind: Int
) : View.OnClickListener {
    /**
     * Starts at 0, so the first click always passes the 600 ms check.
     */
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        // Ignore repeated clicks within 600 ms
        if (System.currentTimeMillis() - lastClickTime < 600L) return
        // Kind 0 opens the photo tips, 1 switches flash, 2 captures, and any other value opens the gallery.
        when (kind) {
            0 -> fragment.findNavController().navigate(R.id.selraDexScreen)
            1 -> fragment.viewModel.onAction(CameraAction.SwitchFlash)
            2 -> fragment.viewModel.onAction(CameraAction.Capture)
            else -> fragment.viewModel.onAction(CameraAction.OpenGallery)
        }
        // Stamped after dispatch, so the 600 ms window counts from when handling finished.
        lastClickTime = System.currentTimeMillis()
    }
}
