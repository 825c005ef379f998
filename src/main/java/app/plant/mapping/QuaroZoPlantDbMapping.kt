/*
 * Turns a domain garden plant and its reminders into the database models, one field at a time. The
 * nested plant data becomes a SolroLioDbModel. Nullable sections stay null through ?.let, lists
 * are mapped element by element, and each insight's content pieces are written as one JSON array
 * text by a fresh Gson. Reminders go through the reminder toDbModel below, which stores both
 * reminder times as their toString text. It converts the two enums by constant name, so valueOf
 * throws IllegalArgumentException if the database enum lacks a name the domain enum has.
 */
package app.plant.mapping

import app.plant.db.CyvaToGuideDbModel
import app.plant.db.PlantConditionRequirementDbModel
import app.plant.db.PlantExtraDetailDbModel
import app.plant.db.PlantInsightContentPieceDbModel
import app.plant.db.PlantInsightDbModel
import app.plant.db.PlantNamesDbModel
import app.plant.db.PlantPoisonousDbModel
import app.plant.db.PlantScientificClassificationDbModel
import app.plant.db.PlantStatisticDbModel
import app.plant.db.PlantSuggestedReminderDbModel
import app.plant.db.QuaroZoPlantDbModel
import app.plant.db.QuaroZoPlantReminderDbModel
import app.plant.db.SolroLioDbModel
import com.google.gson.Gson
import com.melvario.cyvato.data.db.usergardenplant.models.ReminderRepeatType
import com.melvario.cyvato.data.db.usergardenplant.models.ReminderType
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder

/** The garden plant as the database stores it; insight content pieces become a JSON string. */
fun QuaroZoPlant.toDbModel(): QuaroZoPlantDbModel = QuaroZoPlantDbModel(
    id,
    images,
    name,
    with(solroLio) {
        // Arguments are positional, so they must follow the database model's constructor order.
        // The suggested reminder columns go type, unit, interval here, while the API mapper uses
        // unit, interval, type. A null suggestedReminders stays null rather than becoming an empty
        // list. An insight with no content pieces is stored as the text [].
        SolroLioDbModel(
            solroLioId,
            poisonous?.let { PlantPoisonousDbModel(it.body, it.title, it.type) },
            careGuides.map { CyvaToGuideDbModel(it.body, it.title, it.type) },
            conditionRequirements.map { PlantConditionRequirementDbModel(it.body, it.title, it.type) },
            description,
            extraDetails.map { PlantExtraDetailDbModel(it.body, it.title) },
            images,
            insights.map { insight ->
                PlantInsightDbModel(
                    insight.title,
                    insight.previewText,
                    insight.previewImage,
                    Gson().toJson(insight.contentPieces.map { PlantInsightContentPieceDbModel(it.content, it.image) }),
                )
            },
            names?.let { PlantNamesDbModel(it.commonName, it.displayName, it.scientificName) },
            scientificClassification?.let {
                PlantScientificClassificationDbModel(it.plantClass, it.family, it.genus, it.kingdom, it.order, it.phylum)
            },
            statistic?.let { PlantStatisticDbModel(it.popularity, it.classifiedByCustomMlTimes) },
            status,
            symbolism,
            uniqueName,
            suggestedReminders?.map { PlantSuggestedReminderDbModel(it.type, it.repeatChronoUnit, it.repeatInterval) },
        )
    },
    reminders.map { it.toDbModel() },
)

/** Times are stored as ISO-8601 strings. */
fun QuaroZoPlantReminder.toDbModel(): QuaroZoPlantReminderDbModel = QuaroZoPlantReminderDbModel(
    id,
    createdAt,
    firstReminderAt.toString(),
    nextReminderAt.toString(),
    markedAsCompleted,
    ReminderRepeatType.valueOf(repeatChronoUnit.name),
    repeatInterval,
    ReminderType.valueOf(type.name),
)
