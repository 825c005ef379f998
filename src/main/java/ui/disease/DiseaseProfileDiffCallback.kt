/*
 * Tells the adapter when two profiles are the same row, meaning equal image lists, and when that
 * row's contents changed, meaning full equality.
 */
package ui.disease

import androidx.recyclerview.widget.DiffUtil
import com.melvario.cyvato.domain.model.disease.DiseaseProfile

object DiseaseProfileDiffCallback : DiffUtil.ItemCallback<DiseaseProfile>() {
    override fun areItemsTheSame(oldItem: DiseaseProfile, newItem: DiseaseProfile) =
        oldItem.images == newItem.images

    override fun areContentsTheSame(oldItem: DiseaseProfile, newItem: DiseaseProfile) =
        oldItem == newItem
}
