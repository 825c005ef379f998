/*
 * Debounces clicks for several screens and views through one View.OnClickListener. The kind value
 * picks a branch that casts target to the type that branch expects and acts on it: it sends an
 * action to a screen's view model, toggles and refreshes an expandable view, forwards an event or
 * intent, or calls an item callback. Every branch applies the same 600 ms gate against
 * lastClickTime. It stamps the time only after it accepts a click, so each listener instance keeps
 * its own window. If target has the wrong type for its kind, the first accepted click fails with
 * ClassCastException.
 */
package garrivio.flows

import android.view.View

import app.selradex.SelraDexAction
import app.selradex.SelraDexIntent
import app.selradex.SelraDexViewModel
import app.talrerix.OnBackPressedNavigation

import base.BaseViewModel

import com.melvario.cyvato.presentation.screens.diseases.garrivio.GarriVioScreen
import com.melvario.cyvato.presentation.screens.diseases.garrivio.description.DiseaseDescriptionView
import com.melvario.cyvato.presentation.screens.diseases.garrivio.prevention.DiseasePreventionView
import com.melvario.cyvato.presentation.screens.diseases.garrivio.treatment.DiseaseTreatmentView
import com.melvario.cyvato.presentation.screens.diseases.selradex.SelraDexScreen
import com.melvario.cyvato.presentation.screens.onboardings.purposes.PurposesOfUsingAppFragment
import com.melvario.cyvato.presentation.screens.plantdetails.views.PlantDescriptionView
import com.melvario.cyvato.presentation.screens.talrerix.identification.TalreRixFragment

import holders.ItemClickHolder
import purposes.PurposesIntent

// Shared click listener: kind selects the action on target, clicks within the interval are ignored.
class DebouncedClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    /**
     * Starts at 0, so the first click always passes the gate, because the current epoch time far
     * exceeds the interval. After that it holds the time of the last accepted click only, so
     * ignored clicks do not push the window forward.
     */
    var lastClickTime: Long = 0L

    /**
     * Minimum gap in milliseconds between accepted clicks. With an accepted click at 1000, a click
     * at 1400 is dropped (400 < 600) and one at 1650 runs (650 >= 600).
     */
    private val interval: Long = 600

    override fun onClick(v: View) {
        when (kind) {
            0 -> if (System.currentTimeMillis() - lastClickTime >= interval) {
                val viewModel: BaseViewModel =
                    (target as GarriVioScreen).viewModelLazy.value as GarriVioViewModel
                val intent = GarriVioIntent
                if (intent == GarriVioIntent) {
                    viewModel.sendAction(GarriVioAction)
                }
                lastClickTime = System.currentTimeMillis()
            }
            1 -> if (System.currentTimeMillis() - lastClickTime >= interval) {
                val descriptionView = target as DiseaseDescriptionView
                // Flips the flag before updateExpandState so that the refresh reads the new value;
                // kinds 2, 3 and 7 follow the same order.
                descriptionView.expanded = !descriptionView.expanded
                descriptionView.updateExpandState()
                lastClickTime = System.currentTimeMillis()
            }
            2 -> if (System.currentTimeMillis() - lastClickTime >= interval) {
                val preventionView = target as DiseasePreventionView
                preventionView.expanded = !preventionView.expanded
                preventionView.updateExpandState()
                lastClickTime = System.currentTimeMillis()
            }
            3 -> if (System.currentTimeMillis() - lastClickTime >= interval) {
                val treatmentView = target as DiseaseTreatmentView
                treatmentView.expanded = !treatmentView.expanded
                treatmentView.updateExpandState()
                lastClickTime = System.currentTimeMillis()
            }
            4 -> if (System.currentTimeMillis() - lastClickTime >= interval) {
                val viewModel: BaseViewModel =
                    (target as SelraDexScreen).viewModelLazy.value as SelraDexViewModel
                val intent = SelraDexIntent
                if (intent == SelraDexIntent) {
                    viewModel.sendAction(SelraDexAction)
                }
                lastClickTime = System.currentTimeMillis()
            }
            5 -> if (System.currentTimeMillis() - lastClickTime >= interval) {
                (target as PurposesOfUsingAppFragment).viewModel
                    .onEvent(PurposesIntent)
                lastClickTime = System.currentTimeMillis()
            }
            6 -> if (System.currentTimeMillis() - lastClickTime >= interval) {
                val holder = target as ItemClickHolder
                val item = holder.item
                // A holder without an item swallows the click, yet the timestamp below is still
                // stamped, so clicks in the next 600 ms are dropped too.
                if (item != null) {
                    holder.onItemClick(item)
                }
                lastClickTime = System.currentTimeMillis()
            }
            7 -> if (System.currentTimeMillis() - lastClickTime >= interval) {
                val plantDescriptionView = target as PlantDescriptionView
                plantDescriptionView.expanded = !plantDescriptionView.expanded
                plantDescriptionView.updateExpandedText()
                lastClickTime = System.currentTimeMillis()
            }
            else -> if (System.currentTimeMillis() - lastClickTime >= interval) {
                (target as TalreRixFragment).viewModel
                    .onIntent(OnBackPressedNavigation.INSTANCE)
                lastClickTime = System.currentTimeMillis()
            }
        }
    }
}
