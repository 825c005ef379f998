package S0

import android.os.Bundle
import app.talrerix.PlantWasPreviouslyAddedToQuaroZo
import app.talrerix.ShowDialogEvent
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.presentation.screens.talrerix.identification.TalreRixFragment

/**
 * Result of a screen opened for a result. Kind 8: the garden plant that the plant details
 * screen ([a] opened it for the suggestion of [b]) sends back marks that suggestion as added.
 */
class x_2(private val kind: Int, private val a: Any?, private val b: Any?) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        @Suppress("DEPRECATION")
        val plant = bundle.get("plant_identification_result_user_id_arg") as QuaroZoPlant? ?: return
        (a as TalreRixFragment).viewModel.onIntent(PlantWasPreviouslyAddedToQuaroZo((b as ShowDialogEvent).position, plant))
    }
}
