package app.garden.sync

import app.garden.repository.GardenRepository
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant

/** Adds a plant profile to the user's garden, named by the profile's unique name. */
class AddPlantToQuaroZoUseCase(private val gardenRepository: GardenRepository) {
    suspend fun execute(solroLioId: String, name: String, image: String?): Result<QuaroZoPlant> =
        gardenRepository.addPlant(solroLioId, name, image)
}
