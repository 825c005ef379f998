package listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.camera.CloseRequestIntent
import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment

/** Toolbar navigation tap on the disease screens: kind 6 asks the camera to close, other kinds go back. */
class ClickListener(
    private val kind: Int,
    private val fragment: Fragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            6 -> (fragment as CameraFragment).viewModel.onIntent(CloseRequestIntent)
            else -> fragment.findNavController().popBackStack()
        }
    }
}
