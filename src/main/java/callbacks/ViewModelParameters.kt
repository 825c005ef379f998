package callbacks

import androidx.fragment.app.Fragment
import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment
import com.melvario.cyvato.presentation.screens.diseases.identification.identification.IdentificationFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * View model parameters of the disease screens: kind 10 the camera's placement, any other kind
 * the identification's photos and placement.
 */
class ViewModelParameters(
    private val kind: Int,
    private val fragment: Fragment
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = when (kind) {
        10 -> parametersOf((fragment as CameraFragment).args.placement)
        else -> (fragment as IdentificationFragment).args.let { parametersOf(it.photos.toList(), it.placement) }
    }
}
