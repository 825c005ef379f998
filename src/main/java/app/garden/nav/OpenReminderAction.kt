/*
 * Garden action that carries only the plant it concerns.
 */
package app.garden.nav

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant

data class OpenReminderAction(val plant: QuaroZoPlant) : GardenAction
