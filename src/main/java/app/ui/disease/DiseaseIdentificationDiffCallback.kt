/*
 * Tells the list diffing which identification rows are the same item and whether they need
 * rebinding.
 */
package app.ui.disease

import com.melvario.cyvato.domain.model.disease.DiseaseIdentificationResponse
import recycler.DiffCallbackBase

object DiseaseIdentificationDiffCallback : DiffCallbackBase() {

    /**
     * Rows count as the same item when their ids match, even if other fields changed.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as DiseaseIdentificationResponse).id == (newItem as DiseaseIdentificationResponse).id
    }

    /**
     * Contents match only when the two responses are equal by equals, which triggers a rebind
     * otherwise.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as DiseaseIdentificationResponse) == (newItem as DiseaseIdentificationResponse)
    }
}
