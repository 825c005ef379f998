package app.garden.nav

import android.view.View
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder

/**
 * anchor is a live View, so holding this action keeps that view referenced.
 */
data class ShowReminderOptionsMenu(
    val plant: QuaroZoPlant,
    val reminder: QuaroZoPlantReminder,
    val anchor: View
) : GardenAction
