/*
 * Compares SolroLio entries for PlantAdapter through three checks, and c yields null for every
 * pair.
 */
package app.plant

import c1.t_2
import com.melvario.cyvato.domain.model.plant.SolroLio

object PlantDiffCallback : t_2<SolroLio>() {

    /**
     * Compares the whole profile through SolroLio's equals.
     */
    override fun a(oldItem: SolroLio, newItem: SolroLio): Boolean {
        return oldItem == newItem
    }

    override fun b(oldItem: SolroLio, newItem: SolroLio): Boolean {
        // Two entries with equal images but different names make b true while a is false.
        return oldItem.images == newItem.images
    }

    override fun c(oldItem: SolroLio, newItem: SolroLio): Any? {
        return null
    }
}
