/*
 * A plant's stored reference details, where solroLioId and uniqueName are the only String fields
 * that cannot be null. Care guides, condition requirements, extra details and insights are
 * non-null lists that may be empty, while images and suggestedReminders may be null.
 */
package app.plant.db

class SolroLioDbModel(
    val solroLioId: String,
    val poisonous: PlantPoisonousDbModel?,
    val careGuides: List<CyvaToGuideDbModel>,
    val conditionRequirements: List<PlantConditionRequirementDbModel>,
    val description: String?,
    val extraDetails: List<PlantExtraDetailDbModel>,
    val images: List<String>?,
    val insights: List<PlantInsightDbModel>,
    val names: PlantNamesDbModel?,
    val scientificClassification: PlantScientificClassificationDbModel?,
    val statistic: PlantStatisticDbModel?,
    val status: String?,
    val symbolism: String?,
    val uniqueName: String,
    val suggestedReminders: List<PlantSuggestedReminderDbModel>?,
)
