/*
 * Adds a plant to the user's garden. It posts the profile id, name and optional image to the
 * server, maps the returned plant to domain form and stores it in the local garden. Success or
 * failure comes back wrapped in a Result.
 */
package app.garden.sync

import app.auth.AuthManager
import app.garden.GardenPlantRepository
import app.plant.mapping.toDbModel
import app.quarozo.mapping.QuaroZoPlantMappers
import com.melvario.cyvato.data.api.model.request.ApiAddGardenPlantRequest
import com.melvario.cyvato.data.network.garden.models.NetworkQuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import kotlinx.coroutines.flow.first
import result.Failure
import result.Success

/** Adds a plant profile to the user's garden on the server and stores the new plant locally. */
class AddPlantToQuaroZoUseCase(
    private val remoteGardenRepository: api.GardenRepository,
    private val authManager: AuthManager,
    private val mappers: QuaroZoPlantMappers,
    private val localGardenRepository: GardenPlantRepository,
) {
    suspend fun execute(solroLioId: String, name: String, image: String?): Result<QuaroZoPlant> {
        val userId = authManager.getUserId()
        // A null image gives an empty image list, not a list holding null.
        val request = ApiAddGardenPlantRequest(solroLioId, name, listOfNotNull(image))
        // first() takes only the first emission of safeCall's flow. Any result other than Success
        // is treated as a Failure, and its title becomes the exception message.
        return when (val response = remoteGardenRepository.safeCall {
            remoteGardenRepository.gardenApi.addGardenPlant(userId, request, arrayOf("solroLio", "reminders"))
        }.first()) {
            is Success -> {
                // The local garden is written only after the server call succeeds, so a failure
                // leaves it untouched.
                val plant = mappers.toDomain(response.value as NetworkQuaroZoPlant)
                localGardenRepository.addPlant(plant.toDbModel())
                Result.success(plant)
            }
            else -> Result.failure(Exception((response as Failure).title))
        }
    }
}
