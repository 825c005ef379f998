/*
 * Turns taps on the plant details screen into view model intents, chosen by the action code fixed
 * at construction. ADD sends AddPlantToQuaroZo, built from the screen's navigation arguments.
 * REMINDER sends the reminder intent, and any other code sends back. Each listener instance keeps
 * one timestamp, shared by all its taps, to debounce them.
 */
package app.plantdetails

import android.view.View
import com.melvario.cyvato.presentation.screens.plantdetails.fromresults.PlantDetailsFromResultsScreen

internal class PlantDetailsClickListener(
    private val screen: PlantDetailsFromResultsScreen,
    private val action: Int
) : View.OnClickListener {

    /**
     * Starts at zero, so the first tap always passes the debounce check.
     */
    private var lastClickTime = 0L

    // Taps arriving sooner than this after the last handled one are ignored
    private val clickDebounceInterval = 600L

    override fun onClick(v: View) {
        when (action) {
            ADD -> {
                // Example: after a tap handled at 10000 ms, a tap at 10400 ms is dropped (400 <
                // 600), and a tap at 10700 ms is handled.
                if (System.currentTimeMillis() - lastClickTime >= clickDebounceInterval) {
                    screen.viewModel.handleIntent(
                        AddPlantToQuaroZo(
                            solroLio = screen.args.solroLio,
                            plantImage = screen.args.userImageUrl
                        )
                    )
                    // The time is read after handleIntent returns, so the window starts once the
                    // intent has been dispatched.
                    lastClickTime = System.currentTimeMillis()
                }
            }

            REMINDER -> {
                if (System.currentTimeMillis() - lastClickTime >= clickDebounceInterval) {
                    screen.viewModel.handleIntent(PlantDetailsIntents.reminder)
                    lastClickTime = System.currentTimeMillis()
                }
            }

            else -> {
                if (System.currentTimeMillis() - lastClickTime >= clickDebounceInterval) {
                    screen.viewModel.handleIntent(PlantDetailsIntents.back)
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }

    companion object {
        const val ADD = 0
        const val REMINDER = 1
    }
}
