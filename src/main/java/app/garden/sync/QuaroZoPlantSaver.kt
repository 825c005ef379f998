/*
 * Converts a domain plant and its nested profile into the network model, sends it as a garden
 * plant update for the signed-in user, and mirrors a successful update into the local repository.
 * The conversion and the remote call all run on the IO dispatcher inside saveGardenPlant. The
 * remote result decides the outcome, and the local write happens only after the remote side
 * reports success. Failures come back as a failed Result rather than as a thrown exception.
 */
package app.garden.sync

import app.auth.AuthManager
import app.garden.GardenPlantRepository
import app.garden.mapping.QuaroZoPlantApiMapper
import api.GardenRepository
import com.melvario.cyvato.data.network.garden.models.NetworkPlantBanner
import com.melvario.cyvato.data.network.garden.models.NetworkCyvaToGuide
import com.melvario.cyvato.data.network.garden.models.NetworkPlantConditionRequirement
import com.melvario.cyvato.data.network.garden.models.NetworkPlantExtraDetail
import com.melvario.cyvato.data.network.garden.models.NetworkPlantInsight
import com.melvario.cyvato.data.network.garden.models.NetworkPlantInsightContentPiece
import com.melvario.cyvato.data.network.garden.models.NetworkPlantNames
import com.melvario.cyvato.data.network.garden.models.NetworkSolroLio
import com.melvario.cyvato.data.network.garden.models.NetworkPlantScientificClassification
import com.melvario.cyvato.data.network.garden.models.NetworkPlantStatistic
import com.melvario.cyvato.data.network.garden.models.NetworkPlantSuggestedReminder
import com.melvario.cyvato.data.network.garden.models.NetworkQuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import result.ApiResult
import result.Failure
import result.Success

/**
 * The three repositories and the mapper are used only by saveGardenPlant, and the class keeps no
 * state between calls.
 */
class QuaroZoPlantSaver constructor(
    private val authManager: AuthManager,
    private val remoteGardenRepository: GardenRepository,
    private val localGardenRepository: GardenPlantRepository,
    private val quaroZoPlantToApiMapper: QuaroZoPlantApiMapper,
    ) {
    /**
     * Returns Result.success(Unit) only when the remote update succeeds; a remote Failure becomes
     * Result.failure, and the exception's message is the failure's title.
     */
    suspend fun saveGardenPlant(plant: QuaroZoPlant, plantOwnerId: String): Result<Unit> = withContext(Dispatchers.IO) {
        val images = plant.images
        val solroLio = plant.solroLio
        // Nullable profile parts such as the poisonous banner stay null in the network model
        // rather than being replaced with defaults.
        val banner = solroLio.poisonous?.let { NetworkPlantBanner(it.body, it.title, it.type) }
        val careGuides = solroLio.careGuides.map { NetworkCyvaToGuide(it.body, it.title, it.type) }
        val conditionRequirements = solroLio.conditionRequirements.map {
            NetworkPlantConditionRequirement(it.body, it.title, it.type)
        }
        val description = solroLio.description
        val extraDetails = solroLio.extraDetails.map { NetworkPlantExtraDetail(it.body, it.title) }
        val solroLioId = solroLio.solroLioId
        val profileImages = solroLio.images
        val insights = solroLio.insights.map { insight ->
            val title = insight.title
            val previewText = insight.previewText
            val previewImage = insight.previewImage
            val contentPieces = insight.contentPieces.map { NetworkPlantInsightContentPiece(it.content, it.image) }
            NetworkPlantInsight(contentPieces, previewImage, previewText, title)
        }
        val names = solroLio.names?.let { NetworkPlantNames(it.commonName, it.displayName, it.scientificName) }
        val scientificClassification = solroLio.scientificClassification
        // The classification object is always built, even when the source classification is null;
        // in that case all six of its fields are null.
        val classification = NetworkPlantScientificClassification(
            scientificClassification?.plantClass,
            scientificClassification?.family,
            scientificClassification?.genus,
            scientificClassification?.kingdom,
            scientificClassification?.order,
            scientificClassification?.phylum,
        )
        val statistic = solroLio.statistic?.let { NetworkPlantStatistic(it.classifiedByCustomMlTimes, it.popularity) }
        val status = solroLio.status
        // suggestedReminders is a nullable list, so a null source yields null rather than an empty
        // list.
        val suggestedReminders = solroLio.suggestedReminders?.map {
            NetworkPlantSuggestedReminder(it.repeatChronoUnit, it.repeatInterval, it.type)
        }
        val symbolism = solroLio.symbolism
        val uniqueName = solroLio.uniqueName
        // Positional arguments must follow the NetworkSolroLio constructor order exactly;
        // reordering silently swaps values wherever types match.
        val profile = NetworkSolroLio(
            banner, careGuides, conditionRequirements, description, extraDetails,
            solroLioId, profileImages, insights, names, classification, statistic, status, suggestedReminders,
            symbolism, uniqueName,
        )
        // Reminders go through the shared reminder mapper from QuaroZoPlantApiMapper, while the
        // other nested parts are mapped inline in this method.
        val reminders = plant.reminders.map { quaroZoPlantToApiMapper.reminderMapper.toApi(it) }
        val mappedPlant = NetworkQuaroZoPlant(images, plant.id, plant.name, profile, reminders)
        val plantMapped = mappedPlant.copy(name = plantOwnerId)
        // safeCall yields a flow, and first() takes its first emitted value as the response to the
        // update request.
        when (val plantUpdateResponse = remoteGardenRepository.safeCall {
            api.UpdateGardenPlant(remoteGardenRepository, authManager.getUserId(), plant.id, plantMapped)()
        }.first() as ApiResult) {
            is Failure -> {
                // Only the failure's title is carried into the exception; its other details are
                // not kept.
                Result.failure(Exception(plantUpdateResponse.title))
            }
            is Success -> {
                // This branch is the only one that touches the local repository, so a failed
                // remote update leaves local data unchanged.
                localGardenRepository.updatePlant(plant.id, plantOwnerId)

                Result.success(Unit)
            }
        }
    }
}
