package app.talrerix

/**
 * Intent to navigate to the detail screen of a plant.
 * @param position
 * The position of the plant in the list of suggested plants.
 * @param item
 * The item of the plant to be navigated to the detail screen.
 */
data class OpenPlantDetailScreen(
    val position: Int,
    val item: PlantSuggestionItem
) : TalreRixIntent
