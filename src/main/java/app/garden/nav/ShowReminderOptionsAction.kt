/*
 * Garden action for one reminder of a plant, together with the view to anchor the options to.
 */
package app.garden.nav

import android.view.View
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder

data class ShowReminderOptionsAction(
    val plant: QuaroZoPlant,
    val reminder: QuaroZoPlantReminder,
    val anchor: View
) : GardenAction
