/*
 * Holds one result row's binding and its bound item. Construction wires debounced listeners to the
 * add button and the whole row, and setLoading switches the button between enabled and disabled
 * states.
 */
package plant.identification.results

import recycler.ViewHolderBase
import identification.PlantSuggestionItem
import app.ui.binding.ErrorStateBinding

class ResultViewHolder(
    val onButtonClicked: (position: Int, item: PlantSuggestionItem) -> Unit,
    val onItemClick: (position: Int, item: PlantSuggestionItem) -> Unit,
    val binding: ErrorStateBinding
) : ViewHolderBase(binding.root) {

    /**
     * Null until the first bind, and the listeners skip clicks while it is null.
     */
    var item: PlantSuggestionItem? = null

    init {
        binding.btnAddToGarden.setOnClickListener(DebouncedClickListener(this, 0))
        binding.root.setOnClickListener(DebouncedClickListener(this, 1))
    }

    fun setLoading(isLoading: Boolean) {
        // Icon id 0 clears the button's icon while it is loading.
        val iconRes = if (isLoading) 0 else 2131230944
        val textRes = if (isLoading) 2132017340 else 2132017339

        binding.btnAddToGarden.let {
            it.isEnabled = !isLoading
            it.setIconResource(iconRes)
            it.setText(textRes)
        }
    }
}
