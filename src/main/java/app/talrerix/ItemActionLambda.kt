/*
 * Turns a list item callback carrying a position and a PlantSuggestionItem into a view model
 * intent: kind 0 sends AddToGardenIntent, and any other kind sends OpenPlantDetailScreen, both
 * with the same position and item.
 */
package app.talrerix

import app.suggestions.PlantSuggestionItem
import com.melvario.cyvato.presentation.screens.talrerix.identification.TalreRixFragment

class ItemActionLambda(
    private val fragment: TalreRixFragment,
    private val kind: Int,
) : (Int, PlantSuggestionItem) -> Unit {
    fun onItemAction(position: Int, item: PlantSuggestionItem) {
        when (kind) {
            0 -> {
                fragment.viewModel.onIntent(
                    AddToGardenIntent(
                        position = position,
                        item = item,
                    ),
                )
            }

            else -> {
                fragment.viewModel.onIntent(
                    OpenPlantDetailScreen(
                        position = position,
                        item = item,
                    ),
                )
            }
        }
    }

    /**
     * Lets an instance be passed wherever a function of type (Int, PlantSuggestionItem) -> Unit is
     * expected.
     */
    override fun invoke(p1: Int, p2: PlantSuggestionItem) {
        onItemAction(p1, p2)
    }
}
