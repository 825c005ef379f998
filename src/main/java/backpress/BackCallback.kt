package backpress

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.camera.BackIntent
import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment

/** System back on the disease screens: kind 7 tells the camera view model, other kinds go back. */
class BackCallback(
    private val kind: Int,
    private val fragment: Fragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            7 -> (fragment as CameraFragment).viewModel.onIntent(BackIntent)
            else -> fragment.findNavController().popBackStack()
        }
    }
}
