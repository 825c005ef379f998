/*
 * Diff rules for the results list. Rows match by solroLio.solroLioId and contents compare by
 * PlantSuggestionItem equality. The change payload records only whether gardenPlantId differs,
 * which the adapter's partial bind uses to refresh just the button.
 */
package plant.identification.results

import identification.PlantSuggestionItem
import recycler.DiffCallbackBase

class ResultDiffCallback private constructor() : DiffCallbackBase() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as PlantSuggestionItem).solroLio.solroLioId ==
                (newItem as PlantSuggestionItem).solroLio.solroLioId

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem as PlantSuggestionItem == newItem as PlantSuggestionItem

    override fun getChangePayload(oldItem: Any, newItem: Any) =
        TalreRixResultsPayload((oldItem as PlantSuggestionItem).gardenPlantId != (newItem as PlantSuggestionItem).gardenPlantId)

    companion object {
        // A single shared instance, since the private constructor blocks any others.
        val instance = ResultDiffCallback()
    }
}
