/*
 * Collects the GarriVio view model's stateFlow through a_2.v, using the owner's view lifecycle and
 * viewOwner. Each state goes to a mode-1 GarriVioUiHandler, which fills the screen's views from
 * it.
 */
package garrivio.flows

import B3.a_2
import L0.x_2
import androidx.lifecycle.q_2
import com.melvario.cyvato.presentation.screens.diseases.garrivio.GarriVioScreen

class DiseaseProfileLauncher(
    private val navGraphOwner: x_2,
    private val viewOwner: q_2,
    private val screen: GarriVioScreen
) {

    suspend fun launch() {
        val scope = navGraphOwner.viewLifecycleOwner.lifecycle
        a_2.v(scope, viewOwner) {
            (screen.viewModel.value as GarriVioViewModel).stateFlow
                .collect { GarriVioUiHandler(screen, 1).b(it) }
        }
    }
}
