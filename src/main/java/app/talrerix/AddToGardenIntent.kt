/*
 * A suggestion item with its list position, sent as a TalreRixIntent.
 */
package app.talrerix

data class AddToGardenIntent(
    val position: Int,
    val item: PlantSuggestionItem,
) : TalreRixIntent
