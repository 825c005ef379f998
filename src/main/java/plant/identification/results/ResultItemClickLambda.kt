/*
 * Adapts a TalreRixResultsView to the (position, item) callback type that PlantResultsAdapter
 * takes, routing to its click or long-click handler.
 */
package plant.identification.results

import com.melvario.cyvato.presentation.screens.talrerix.identification.views.results.TalreRixResultsView
import identification.PlantSuggestionItem

class ResultItemClickLambda(
    val view: TalreRixResultsView,
    val variant: Int // 0=onResultClick, otherwise onResultLongClick
) : (Int, PlantSuggestionItem) -> Unit {
    override fun invoke(position: Int, item: PlantSuggestionItem) {
        // Any nonzero variant takes the long-click route.
        when (variant) {
            0 -> view.onResultClick(position, item)
            else -> view.onResultLongClick(position, item)
        }
    }
}
