package app.plant.db

/**
 * Equality compares solroLio by reference, because SolroLioDbModel is not a data class.
 */
data class QuaroZoPlantDbModel(
    val userPlantId: String,
    val images: List<String>?,
    val name: String,
    val solroLio: SolroLioDbModel,
    val reminders: List<QuaroZoPlantReminderDbModel>,
)
