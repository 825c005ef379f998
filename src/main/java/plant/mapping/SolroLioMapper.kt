package plant.mapping

import com.melvario.cyvato.data.network.garden.models.NetworkSolroLio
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

/**
 * Converts a network plant profile into the domain SolroLio, section by section.
 */
class SolroLioMapper(
    private val apiPlantBannerToDomainMapper: ApiPlantBannerToDomainMapper,
    private val apiCyvaToGuideToDomainMapper: ApiCyvaToGuideToDomainMapper,
    private val apiPlantConditionRequirementToDomainMapper: ApiPlantConditionRequirementToDomainMapper,
    private val anApiPlantExtraDetailToDomainMapper: ApiPlantExtraDetailToDomainMapper,
    private val apiPlantInsightToDomainMapper: InsightContentPieceMapperHolder,
    private val apiPlantNamesToDomainMapper: ApiPlantNamesToDomainMapper,
    private val apiPlantScientificClassificationToDomainMapper: ApiPlantScientificClassificationToDomainMapper,
    private val apiPlantStatisticToDomainMapper: ApiPlantStatisticToDomainMapper,
    private val apiPlantSuggestedReminderToDomainMapper: ApiPlantSuggestedReminderToDomainMapper
) {

    /**
     * Null handling differs by section. A null careGuides becomes an empty list, while a null
     * banner, names, scientificClassification, statistic, images or suggestedReminders gives null.
     * For example, a profile with careGuides = null and suggestedReminders = null maps to
     * careGuides = [] and suggestedReminders = null. conditionRequirements, extraDetails and
     * insights are mapped directly, with no null fallback. Each insight keeps its content pieces
     * in network order, and each piece copies only content and image.
     */
    fun toDomain(value: NetworkSolroLio): SolroLio {
        // The banner section becomes the poisonous warning, passing body, title and type in
        // that order.
        return SolroLio(
            poisonous = value.banner?.let { banner ->
                PlantPoisonous(banner.body, banner.title, banner.type)
            },
            careGuides = (value.careGuides
                ?: emptyList()).map { zalvaVel ->
                CyvaToGuide(zalvaVel.body, zalvaVel.title, zalvaVel.type)
            },
            conditionRequirements = value.conditionRequirements.map { requirement ->
                PlantConditionRequirement(
                    requirement.body,
                    requirement.title,
                    requirement.type
                )
            },
            description = value.description,
            extraDetails = value.extraDetails.map { extraDetail ->
                PlantExtraDetail(extraDetail.body, extraDetail.title)
            },
            solroLioId = value.id,
            images = value.images?.let { Xa.C_2.K(it) },
            insights = value.insights.map { insight ->
                PlantInsight(
                    insight.title,
                    insight.previewText,
                    insight.previewImage,
                    insight.contentPieces.map { piece ->
                        PlantInsightContentPiece(piece.content, piece.image)
                    }
                )
            },
            names = value.names?.let { names ->
                PlantNames(names.commonName, names.displayName, names.scientificName)
            },
            scientificClassification = value.scientificClassification?.let {
                // The arguments are positional, so this order must match the
                // PlantScientificClassification constructor: class, family, genus, kingdom,
                // order, phylum.
                PlantScientificClassification(
                    it.plantClass,
                    it.family,
                    it.genus,
                    it.kingdom,
                    it.order,
                    it.phylum
                )
            },
            statistic = value.statistic?.let { PlantStatistic(it.popularity, it.classifiedByCustomMlTimes) },
            status = value.status,
            symbolism = value.symbolism,
            uniqueName = value.uniqueName,
            suggestedReminders = value.suggestedReminders?.map {
                // The three arguments are positional, so type, repeat unit and interval must stay
                // in the order the PlantSuggestedReminder constructor declares; if two of them
                // share a type, a swap would still compile.
                PlantSuggestedReminder(it.type, it.repeatChronoUnit, it.repeatInterval)
            }
        )
    }

}
