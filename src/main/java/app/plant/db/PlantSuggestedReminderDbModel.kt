/*
 * A suggested reminder: its type, its repeat unit held as text, and a Long repeat interval.
 */
package app.plant.db

data class PlantSuggestedReminderDbModel(
    val type: String,
    val repeatChronoUnit: String,
    val repeatInterval: Long,
)
