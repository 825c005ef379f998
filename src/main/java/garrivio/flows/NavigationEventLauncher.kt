/*
 * Collects the GarriVio view model's events through a_2.v, using the owner's view lifecycle and
 * viewOwner. Each event goes to a mode-0 GarriVioUiHandler, so only Back events lead to
 * navigation.
 */
package garrivio.flows

import B3.a_2
import L0.x_2
import androidx.lifecycle.q_2
import com.melvario.cyvato.presentation.screens.diseases.garrivio.GarriVioScreen

class NavigationEventLauncher(
    private val navGraphOwner: x_2,
    private val viewOwner: q_2,
    private val screen: GarriVioScreen
) {

    suspend fun launch() {
        val scope = navGraphOwner.viewLifecycleOwner.lifecycle
        a_2.v(scope, viewOwner) {
            (screen.viewModel.value as GarriVioViewModel).events
                .collect { GarriVioUiHandler(screen, 0).b(it) }
        }
    }
}
