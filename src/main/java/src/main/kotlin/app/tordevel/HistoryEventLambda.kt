/*
 * Function object that forwards callback values back into the history view model as actions. Kind
 * 0 is the item callback given to DiseaseIdentificationAdapter and dispatches
 * HistoryDiseaseSelected for the DiseaseProfile it receives; every other kind receives the camera
 * permission result and dispatches OPEN_CAMERA or CAMERA_PERMISSION_DENIED.
 */
package app.tordevel

import app.tordevel.model.HistoryDiseaseSelected
import app.tordevel.model.HistoryUiAction
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import com.melvario.cyvato.presentation.screens.diseases.history.DiagnoseDiseaseHistoryScreen

class HistoryEventLambda(
    val screen: DiagnoseDiseaseHistoryScreen,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null or non-DiseaseProfile value makes this cast throw ClassCastException or
                // NullPointerException, so kind 0 must only be handed to callers that pass a
                // DiseaseProfile.
                val disease = value as DiseaseProfile
                screen.getViewModel().dispatch(HistoryDiseaseSelected(disease))
            }

            else -> {
                // A null or non-Boolean value makes the cast throw; true leads to OPEN_CAMERA.
                if (value as Boolean) {
                    screen.getViewModel().dispatch(HistoryUiAction.OPEN_CAMERA)
                } else {
                    screen.getViewModel().dispatch(HistoryUiAction.CAMERA_PERMISSION_DENIED)
                }
            }
        }
    }
}
