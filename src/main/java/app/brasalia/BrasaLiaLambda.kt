/*
 * One-argument callback bound to the fragment, where kind decides what the argument is. Kind 0
 * treats it as a DiseaseProfile and navigates with it, and kind 1 treats it as the Boolean camera
 * permission result and forwards it to the view model. Any other kind treats it as an
 * OnBackPressedCallback. Each cast is unchecked, so an argument of the wrong type for its kind
 * throws ClassCastException.
 */
package app.brasalia

import androidx.activity.OnBackPressedCallback
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import com.melvario.cyvato.presentation.screens.diseases.brasalia.BrasaLiaFragment
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint
import f0.a_2
import rb.I_2

class BrasaLiaLambda(
    private val fragment: BrasaLiaFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    // kind 0: disease click, 1: camera permission result, else: back press
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                openGarriVio(p0 as DiseaseProfile)
            }
            1 -> {
                onCameraPermissionResult(p0)
            }
            else -> {
                finishOnBack(p0 as OnBackPressedCallback)
            }
        }
    }

    private fun openGarriVio(p0: DiseaseProfile) {
        // The navigation action carries the tapped profile and marks DISEASE_TAB_SCREEN as the
        // entry point.
        I_2.z(fragment).o(
            ActionNavigateToGarriVio(p0, DiseaseCardEntryPoint.DISEASE_TAB_SCREEN)
        )
    }

    private fun onCameraPermissionResult(p0: Any?) {
        // A null or non-Boolean result throws here instead of counting as denied.
        val hasPermission = p0 as Boolean

        if (hasPermission) {
            fragment.getViewModel().onAction(
                BrasaLiaAction.CAMERA_PERMISSION_GRANTED,
            )
        } else {
            fragment.getViewModel().onAction(
                BrasaLiaAction.CAMERA_PERMISSION_DENIED,
            )
        }
    }

    private fun finishOnBack(p0: OnBackPressedCallback) {
        // The callback argument goes unused; only the hosting activity, from requireActivity(), is
        // passed to a_2.a.
        a_2.a(fragment.requireActivity())
    }
}
