/*
 * Adapts each value sent into a downstream FlowCollector, using the conversion chosen by the
 * branch number fixed at construction. Branch 0 unwraps a StateResult: it passes on only an
 * HttpClient's value and throws for InvalidState, DataStoreFailedState and FailureState. Branch 1
 * converts one stored plant's reminders into domain reminders. Every other branch converts a whole
 * list of QuaroZoPlantDbModel rows into QuaroZoPlant objects. Each emit sends exactly one value
 * downstream or throws, so the wrapped collector sees a one-to-one stream.
 */
package app.callbacks2

import com.google.gson.Gson
import com.melvario.cyvato.domain.model.plant.CyvaToGuide
import com.melvario.cyvato.domain.model.plant.PlantConditionRequirement
import com.melvario.cyvato.domain.model.plant.PlantExtraDetail
import com.melvario.cyvato.domain.model.plant.PlantNames
import com.melvario.cyvato.domain.model.plant.PlantPoisonous
import com.melvario.cyvato.domain.model.plant.SolroLio
import com.melvario.cyvato.domain.model.plant.PlantScientificClassification
import com.melvario.cyvato.domain.model.plant.PlantStatistic
import com.melvario.cyvato.domain.model.plant.PlantSuggestedReminder
import com.melvario.cyvato.domain.model.plant.insights.PlantInsight
import com.melvario.cyvato.domain.model.plant.insights.PlantInsightContentPiece
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import app.plant.db.PlantInsightContentPieceDbModel
import app.plant.db.QuaroZoPlantDbModel
import app.reminders.ReminderMapper
import app.plant.insights.PlantInsightContentTypeToken
import kotlinx.coroutines.flow.FlowCollector

internal class GardenPlantMapper(
    private val collector: FlowCollector<Any?>,
    private val branch: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The casts below are not guarded by the branch choice, so a value of the wrong type for
        // this instance's branch fails with a ClassCastException instead of being skipped.
        when (branch) {

            0 -> {
                // The nullable cast lets null through, but null matches none of the cases and ends
                // in NoWhenBranchMatchedException.
                val stateResult = value as StateResult?
                when (stateResult) {
                    is InvalidState -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    is DataStoreFailedState -> throw stateResult.exception
                    is FailureState -> throw stateResult.exception
                    is HttpClient -> collector.emit(stateResult.value)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                // A null row gives null here, and the elvis on the next line turns that into an
                // empty list, so downstream always gets a list.
                val dbReminders = (value as QuaroZoPlantDbModel?)?.reminders
                val mapped = dbReminders?.map(ReminderMapper::map) ?: emptyList()
                collector.emit(mapped)
            }

            else -> {
                // Only the List type is checked at runtime, so a wrong element type fails later,
                // when the element is read.
                val dbPlants = value as List<QuaroZoPlantDbModel>
                val domainPlants = dbPlants.map { dbPlant ->
                    val profile = dbPlant.solroLio

                    // The arguments are positional, so their order must match QuaroZoPlant's
                    // constructor.
                    QuaroZoPlant(
                        dbPlant.images,
                        dbPlant.userPlantId,
                        dbPlant.name,
                        SolroLio(
                            profile.poisonous?.let {
                                // Optional parts (poisonous, names, classification, statistic)
                                // stay null when the stored field is null, while list fields are
                                // mapped one element at a time.
                                PlantPoisonous(it.body, it.title, it.type)
                            },
                            profile.careGuides.map {
                                CyvaToGuide(it.body, it.title, it.type)
                            },
                            profile.conditionRequirements.map {
                                PlantConditionRequirement(it.body, it.title, it.type)
                            },
                            profile.description,
                            profile.extraDetails.map {
                                // Extra details carry only a body and a title, while guides and
                                // requirements also keep their type.
                                PlantExtraDetail(it.body, it.title)
                            },
                            profile.solroLioId,
                            profile.images,
                            profile.insights.map { insight ->
                                val gson = Gson()
                                // Blank JSON means the insight has no content pieces
                                val contentPieces: List<PlantInsightContentPieceDbModel>? =
                                    if (insight.contentPieces.isBlank()) {
                                        emptyList()
                                    } else {
                                        // Non-blank text is parsed into the list type given by
                                        // PlantInsightContentTypeToken; for example, a JSON array
                                        // of two objects yields two content pieces below.
                                        gson.fromJson(insight.contentPieces, PlantInsightContentTypeToken().type)
                                    }
                                // Each stored piece keeps only its content and image.
                                PlantInsight(
                                    insight.title,
                                    insight.previewText,
                                    insight.previewImage,
                                    contentPieces!!
                                        .map { piece ->
                                            PlantInsightContentPiece(
                                                piece.content,
                                                piece.image
                                            )
                                        }
                                )
                            },
                            profile.names?.let {
                                PlantNames(it.commonName, it.displayName, it.scientificName)
                            },
                            profile.scientificClassification?.let {
                                PlantScientificClassification(
                                    it.plantClass,
                                    it.family,
                                    it.genus,
                                    it.kingdom,
                                    it.order,
                                    it.phylum
                                )
                            },
                            profile.statistic?.let {
                                PlantStatistic(it.popularity, it.classifiedByCustomMlTimes)
                            },
                            profile.status,
                            profile.symbolism,
                            profile.uniqueName,
                            profile.suggestedReminders?.map {
                                // A null suggestedReminders list stays null here, while the
                                // plant's own reminders are always mapped to a list.
                                PlantSuggestedReminder(it.type, it.repeatChronoUnit, it.repeatInterval)
                            }
                        ),
                        dbPlant.reminders.map(ReminderMapper::map)
                    )
                }
                // The converted list is emitted as one value, so an empty input list sends one
                // empty list downstream.
                collector.emit(domainPlants)
            }
        }
    }
}
