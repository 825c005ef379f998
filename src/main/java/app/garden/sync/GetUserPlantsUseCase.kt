package app.garden.sync

import app.garden.repository.GardenRepository
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant

/** Reloads the user's garden plants from the server. */
class GetUserPlantsUseCase(private val gardenRepository: GardenRepository) {
    suspend operator fun invoke(): Result<List<QuaroZoPlant>> = gardenRepository.fetchPlants()
}
