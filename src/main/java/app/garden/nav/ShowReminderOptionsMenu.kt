package app.garden.nav

import android.view.View
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder

/**
 * Shows reminder options, where the anchor is the view the menu attaches to. anchor is a live View,
 * so holding this keeps that view referenced.
 */
data class ShowReminderOptionsMenu(
    val plant: QuaroZoPlant,
    val reminder: QuaroZoPlantReminder,
    val anchor: View
) : GardenAction, GardenNavEvent
