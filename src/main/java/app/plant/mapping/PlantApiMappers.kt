/*
 * Gathers the plant mapper dependencies into one constructor-injected object, so callers get them
 * all together. It only keeps references and does no mapping itself.
 */
package app.plant.mapping

class PlantApiMappers(
    val plantBannerToApiMapper: PlantBannerToApiMapper,
    val cyvaToGuideToApiMapper: HttpClient,
    val plantConditionRequirementToApiMapper: PlantConditionRequirementToApiMapper,
    val plantExtraDetailToApiMapper: PlantExtraDetailToApiMapper,
    val plantInsightToApiMapper: ContentPieceMapperHolder,
    val plantNamesToApiMapper: PlantNamesToApiMapper,
    val plantScientificClassificationToApiMapper: PlantScientificClassificationToApiMapper,
    val plantStatisticToApiMapper: ErrorState,
    val plantSuggestedReminderToApiMapper: PlantSuggestedReminderToApiMapper,
)
