/*
 * Holds a plant row's binding and its click callback; ITEM_TYPE is a compile-time 0 in the
 * companion.
 */
package app.plant

import app.ui.binding.FragmentZalbeTiaBinding
import c1.r0_2
import com.melvario.cyvato.domain.model.plant.SolroLio

class PlantViewHolder(
    val binding: FragmentZalbeTiaBinding,
    val onItemClick: (SolroLio) -> Any?
) : r0_2(binding.root) {

    companion object {
        const val ITEM_TYPE = 0
    }
}
