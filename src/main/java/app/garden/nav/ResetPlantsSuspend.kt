/*
 * Marks the plant hint as shown in storage, then rewrites the state atomically so that every
 * information card has isReminderCloudVisible set to false.
 */
package app.garden.nav

import kotlinx.coroutines.flow.update

suspend fun QuaroZoViewModel.resetPlants() {
    appDataStorage.setPlantHintShown()
    _state.update { currentState ->
        currentState.copy(
            informationCards = currentState.informationCards.map { card ->
                (card as com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant).copy(isReminderCloudVisible = false)
            }
        )
    }
}
