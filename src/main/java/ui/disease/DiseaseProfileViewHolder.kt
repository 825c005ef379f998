/*
 * Holds one row's binding and the callback that DispatchingClickListener kind 0 calls with the
 * row's profile.
 */
package ui.disease

import androidx.recyclerview.widget.RecyclerView
import com.melvario.cyvato.databinding.ItemDiseaseProfileBinding
import com.melvario.cyvato.domain.model.disease.DiseaseProfile

class DiseaseProfileViewHolder(
    val binding: ItemDiseaseProfileBinding,
    val onItemClick: (DiseaseProfile) -> Unit
) : RecyclerView.ViewHolder(binding.root)
