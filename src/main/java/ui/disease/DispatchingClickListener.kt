/*
 * Routes a click to one of several holders or screens, chosen by the integer kind. target and item
 * are untyped and cast inside onClick, so each kind needs its matching pair, and a mismatch throws
 * ClassCastException at click time. Kinds 0 to 2 pass an item to a holder's onItemClick. Kinds 3
 * and 4 send a time picker's hour and minute to a reminder screen's view model. Any other kind
 * goes to PlantViewHolder.
 */
package ui.disease

import android.view.View
import app.insights.InsightViewHolder
import app.plant.PlantViewHolder
import app.reminder.SetReminderTime
import app.reminder.edit.TimeSelected
import app.ui.disease.DiseaseViewHolder
import com.google.android.material.timepicker.MaterialTimePicker
import com.melvario.cyvato.domain.model.disease.DiseaseIdentificationResponse
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import com.melvario.cyvato.domain.model.plant.SolroLio
import com.melvario.cyvato.domain.model.plant.insights.PlantInsight
import com.melvario.cyvato.presentation.screens.reminder.createnew.NewReminderScreen
import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen

class DispatchingClickListener(
    val kind: Int,
    val target: Any,
    val item: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> run {
                (target as DiseaseProfileViewHolder).onItemClick.invoke(item as DiseaseProfile)
            }

            1 -> run {
                val dprviewholder = target as DiseaseViewHolder
                val res = item as DiseaseIdentificationResponse
                // Only the first suggestion's profile opens. With an empty suggestions list,
                // nothing opens.
                res.suggestions.firstOrNull()?.diseaseProfile?.let { dprviewholder.onItemClick(it) }
            }
            // The insight is passed straight to the holder's callback, with no lookup as in kind
            // 1.
            2 -> run {
                val pph = target as InsightViewHolder
                pph.onItemClick(item as PlantInsight)
            }
            // Hour and minute are read when the click fires, so the event carries the time shown
            // in the picker at that moment.
            3 -> run {
                val nrs = target as NewReminderScreen
                val nt = item as MaterialTimePicker
                nrs.viewModel.onEvent(
                    SetReminderTime(
                        nt.hour,
                        nt.minute
                    )
                )
            }
            // Same flow as kind 3, but the edit screen receives a TimeSelected event with named
            // arguments.
            4 -> run {
                val nrs = target as EditReminderScreen
                val nt = item as MaterialTimePicker
                nrs.viewModel.onEvent(
                    TimeSelected(
                        hour = nt.hour,
                        minute = nt.minute
                    )
                )
            }

            else -> run {
                (target as PlantViewHolder).onItemClick(item as SolroLio)
            }
        }
    }
}
