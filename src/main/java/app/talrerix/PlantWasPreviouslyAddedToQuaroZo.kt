package app.talrerix

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant

/**
 * Creates an intent to notify that a suggested plant was already added to the user garden.
 * @param position
 * The position of the plant in the list of suggested plants.
 * @param userPlant
 * The user plant that was already added to the user garden.
 */
data class PlantWasPreviouslyAddedToQuaroZo(
    val position: Int,
    val userPlant: QuaroZoPlant
) : TalreRixIntent
