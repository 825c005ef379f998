/*
 * Pairs a disease row's ItemBinding with the click callback DiseaseAdapter supplies.
 */
package app.diff

import app.ui.binding.ItemBinding
import c1.r0_2
import com.melvario.cyvato.domain.model.disease.DiseaseProfile

class DiseaseViewHolder(val binding: ItemBinding, val onItemClick: (DiseaseProfile) -> Unit) :
    r0_2(binding.root)
