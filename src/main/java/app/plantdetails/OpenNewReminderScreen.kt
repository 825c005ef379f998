/*
 * Emitted to open the reminder screen for a non-null plant.
 */
package app.plantdetails

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant

data class OpenNewReminderScreen(val plant:QuaroZoPlant) : FailureState
