/*
 * Holds the card binding for PreventionAdviceAdapter's viewType other than 0.
 */
package app.disease2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageStepBinding

class SimpleAdviceViewHolder(val binding: ImageStepBinding) : RecyclerView.ViewHolder(binding.root)
