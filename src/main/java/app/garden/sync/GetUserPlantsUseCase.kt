package app.garden.sync

import api.FetchQuaroZoPlants
import app.auth.AuthManager
import app.garden.GardenPlantRepository
import app.plant.mapping.toDbModel
import app.quarozo.mapping.QuaroZoPlantMappers
import com.melvario.cyvato.data.network.NetworkEmbeddedResponse
import com.melvario.cyvato.data.network.garden.models.NetworkQuaroZoPlant
import com.melvario.cyvato.data.network.garden.models.NetworkQuaroZoPlantsWrapper
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import kotlinx.coroutines.flow.first
import result.Failure
import result.Success

/** Loads the user's garden from the server, newest first, and stores it as the local garden. */
class GetUserPlantsUseCase(
    private val remoteGardenRepository: api.GardenRepository,
    private val authManager: AuthManager,
    private val mappers: QuaroZoPlantMappers,
    private val localGardenRepository: GardenPlantRepository,
) {
    suspend operator fun invoke(): Result<List<QuaroZoPlant>> {
        val userId = authManager.getUserId()
        return when (val response = remoteGardenRepository.safeCall {
            FetchQuaroZoPlants(remoteGardenRepository, userId)()
        }.first()) {
            is Success -> {
                // The response value is untyped and this cast is unchecked for the generic
                // argument, so a body of another shape would only fail later, when elements are
                // read.
                @Suppress("UNCHECKED_CAST")
                val body = response.value as NetworkEmbeddedResponse<NetworkQuaroZoPlantsWrapper>
                // A missing plant list counts as empty: the local store is then given an empty
                // list and an empty success is returned.
                val plants = body.embedded.quaroZoPlants.orEmpty().map(mappers::toDomain)
                // The mapped list is what gets saved, so the local rows match exactly what callers
                // receive.
                localGardenRepository.savePlants(plants.map { it.toDbModel() })
                Result.success(plants)
            }
            else -> Result.failure(Exception((response as Failure).title))
        }
    }
}

/** The server's garden plant with its profile and reminders in domain form. */
fun QuaroZoPlantMappers.toDomain(value: NetworkQuaroZoPlant): QuaroZoPlant = QuaroZoPlant(
    images = value.images,
    id = value.id,
    name = value.name,
    solroLio = apiQuaroZoSolroLioToDomainMapper.toDomain(value.solroLio),
    reminders = value.reminders.orEmpty().map { apiQuaroZoPlantReminderToDomainMapper.toDomain(it) },
)
