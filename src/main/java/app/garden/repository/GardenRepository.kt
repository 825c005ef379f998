package app.garden.repository

import api.FetchQuaroZoPlants
import app.auth.AuthManager
import app.quarozo.mapping.QuaroZoPlantMappers
import com.melvario.cyvato.data.api.model.request.ApiAddGardenPlantRequest
import com.melvario.cyvato.data.network.NetworkEmbeddedResponse
import com.melvario.cyvato.data.network.garden.models.NetworkQuaroZoPlant
import com.melvario.cyvato.data.network.garden.models.NetworkQuaroZoPlantsWrapper
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import result.Failure
import result.Success

/**
 * The user's garden as last loaded from the server; the garden and plant screens observe it and
 * the use cases write their server answers back into it.
 */
class GardenRepository(
    private val remoteGardenRepository: api.GardenRepository,
    private val authManager: AuthManager,
    private val mappers: QuaroZoPlantMappers,
) {
    private val plants = MutableStateFlow<List<QuaroZoPlant>>(emptyList())

    fun getQuaroZoPlants(): Flow<List<QuaroZoPlant>> = plants

    suspend fun fetchPlants(): Result<List<QuaroZoPlant>> {
        val userId = authManager.getAccessToken()
        return when (val response = remoteGardenRepository.safeCall {
            FetchQuaroZoPlants(remoteGardenRepository, userId)()
        }.first()) {
            is Success -> {
                @Suppress("UNCHECKED_CAST")
                val body = response.value as NetworkEmbeddedResponse<NetworkQuaroZoPlantsWrapper>
                val list = body.embedded.quaroZoPlants.orEmpty().map(::toDomain)
                plants.value = list
                Result.success(list)
            }
            else -> Result.failure(Exception((response as Failure).title))
        }
    }

    suspend fun addPlant(solroLioId: String, name: String, image: String?): Result<QuaroZoPlant> {
        val userId = authManager.getAccessToken()
        val request = ApiAddGardenPlantRequest(solroLioId, name, listOfNotNull(image))
        return when (val response = remoteGardenRepository.safeCall {
            remoteGardenRepository.gardenApi.addGardenPlant(userId, request, arrayOf("solroLio", "reminders"))
        }.first()) {
            is Success -> {
                val plant = toDomain(response.value as NetworkQuaroZoPlant)
                plants.update { listOf(plant) + it }
                Result.success(plant)
            }
            else -> Result.failure(Exception((response as Failure).title))
        }
    }

    fun updateReminders(plantId: String, change: (List<QuaroZoPlantReminder>) -> List<QuaroZoPlantReminder>) {
        plants.update { list -> list.map { if (it.id == plantId) it.copy(reminders = change(it.reminders)) else it } }
    }

    fun toDomain(value: NetworkQuaroZoPlant): QuaroZoPlant = QuaroZoPlant(
        images = value.images,
        id = value.id,
        name = value.name,
        solroLio = mappers.apiQuaroZoSolroLioToDomainMapper.toDomain(value.solroLio),
        reminders = value.reminders.orEmpty().map { mappers.apiQuaroZoPlantReminderToDomainMapper.toDomain(it) },
    )
}
