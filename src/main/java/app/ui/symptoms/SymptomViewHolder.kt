/*
 * Wraps a row's binding, handing its root view to RecyclerView.
 */
package app.ui.symptoms

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlantSummaryBinding

class SymptomViewHolder(val binding: PlantSummaryBinding) :
    RecyclerView.ViewHolder(binding.root)
