/*
 * Handles a click on one of the disease or plant-name dialog controls, where position decides both
 * what record and callback hold and what happens. Positions 0 to 2 log a noDisease_screen_tap
 * event with a direction label, run the callback and dismiss. Any other position sends the typed
 * plant name to the screen's navigator and dismisses. Taps within 600 ms of the last handled one
 * are ignored.
 */
package app.ui.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import app.analytics.AnalyticsLoggers
import app.plantdetails2.UpdateUserPlantName
import app.ui.binding.PlantNameDialogBinding
import com.melvario.cyvato.presentation.screens.plantdetails.main.PlantDetailsScreen

/**
 * record and callback are typed as Any and cast on each click, so a mismatch with the position
 * surfaces as a ClassCastException only when the control is tapped.
 */
class DiseaseDialogClickListener(
    val record: Any,
    val callback: Any,
    val dialog: AlertDialog,
    val position: Int
) : View.OnClickListener {

    var lastClickTime = 0L

    override fun onClick(v: View) {
        when (position) {
            0 -> {
                if (System.currentTimeMillis() - lastClickTime >= 600L) {
                    (record as AnalyticsLoggers).logEvent(
                        "noDisease_screen_tap",
                        mapOf("direction" to "Try Again")
                    )
                    (callback as () -> Unit).invoke()
                    dialog.dismiss()
                    lastClickTime = System.currentTimeMillis()
                }
            }

            1 -> {
                if (System.currentTimeMillis() - lastClickTime >= 600L) {
                    (record as AnalyticsLoggers).logEvent(
                        "noDisease_screen_tap",
                        mapOf("direction" to "Retake Photo")
                    )
                    (callback as () -> Unit).invoke()
                    dialog.dismiss()
                    lastClickTime = System.currentTimeMillis()
                }
            }

            2 -> {
                if (System.currentTimeMillis() - lastClickTime >= 600L) {
                    (record as AnalyticsLoggers).logEvent(
                        "noDisease_screen_tap",
                        mapOf("direction" to "Close")
                    )
                    (callback as () -> Unit).invoke()
                    dialog.dismiss()
                    lastClickTime = System.currentTimeMillis()
                }
            }

            else -> {
                // The edit text's content can be null; orEmpty turns it into an empty string, so
                // UpdateUserPlantName always receives a non-null name.
                if (System.currentTimeMillis() - lastClickTime >= 600L) {
                    (record as PlantDetailsScreen).navigator.onEvent(
                        UpdateUserPlantName(
                            ((callback as PlantNameDialogBinding).editText as AppCompatEditText)
                                .text?.toString().orEmpty()
                        )
                    )
                    dialog.dismiss()
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }

    }
}
