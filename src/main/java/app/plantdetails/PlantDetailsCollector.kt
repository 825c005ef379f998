/*
 * A single collector serves both screen flows, and the mode chosen by its creator decides how each
 * value is cast. Events drive navigation, fragment results and error messages. States toggle the
 * three garden and reminder buttons and feed the progress dialog.
 */
package app.plantdetails

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.util.sendResult
import com.melvario.cyvato.presentation.screens.plantdetails.fromresults.PlantDetailsFromResultsScreen
import kotlinx.coroutines.flow.FlowCollector
import util.CoroutineLauncher
import rb.I_2

/** Handles screen events when [mode] is 0 and screen state otherwise. */
class PlantDetailsCollector (private val screen:PlantDetailsFromResultsScreen, private val mode: Int): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Events that match none of the three branches below fall through without effect.
                val event = value as PlantDetailsFromResultEvent
                if (event is OnBackPressed) {
                    val plant = event.plant
                    // With a plant, the plant is sent under the user-id argument key. Without one,
                    // result code 2 is posted under the request code from the arguments, and
                    // nothing is posted when that code is absent.
                    if (plant != null) {
                        screen.sendResult("plant_identification_result_user_id_arg" to plant)
                    } else {
                        val bundleParams = emptyArray<Pair<String, Any?>>()
                        // requireArguments throws if the fragment has no arguments bundle.
                        val requestCode = screen.requireArguments().getString("nav_extender_request_code")
                        if (requestCode != null) {
                            screen.setFragmentResult(requestCode, bundleOf("result" to 2, *bundleParams))
                        }
                    }
                    // Runs after either result branch, so the result is posted first.
                    I_2.z(screen).p()
                } else if (event is OpenNewReminderScreen) {
                    val navController = I_2.z(screen)
                    navController.o(PlantNavigationDirections(event.plant))
                } else if (event is ErrorState) {
                    val activity = screen.activity
                    if (activity != null) {
                        CoroutineLauncher.showMessage(event.message, activity, event.isConnectionMissing)
                    }
                }
            }
            else -> {
                val state = value as PlantDetailsFromResultState
                val plant = state.userPlant
                val reminders = state.reminders
                // binding!! fails if binding is null, so states must only arrive while the view
                // binding exists.
                screen.binding!!.btnAddToGarden.setVisibility(if (plant == null) View.VISIBLE else View.GONE)
                // The reminder count picks the button. With a plant and 2 reminders, add-reminder
                // shows. With 3, all-reminders-set shows instead. With no plant, both stay hidden
                // and add-to-garden shows.
                screen.binding!!.btnAddReminder.setVisibility(if ((plant !== null) && reminders.size < 3) View.VISIBLE else View.GONE)
                screen.binding!!.btnAllRemindersSet.setVisibility(if ((plant !== null) && reminders.size > 2) View.VISIBLE else View.GONE)
                screen.progressDialog.setState(state.progressBarDialogState)
            }
        }
    }
}
