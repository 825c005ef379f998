/*
 * Holds one row's view binding together with the date formatter and the click callback, which the
 * adapter reads while binding.
 */
package app.ui.disease

import app.ui.binding.DiseaseItemBinding
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import formatter.DateDiseaseFormatter
import recycler.ViewHolderBase

class DiseaseViewHolder(
   val dateDiseaseFormatter: DateDiseaseFormatter,
   val binding: DiseaseItemBinding,
   val onItemClick: (DiseaseProfile) -> Unit
) : ViewHolderBase(binding.root) {

    companion object {
        /**
         * The adapter uses a single row type, so zero serves as the only view type.
         */
        const val defaultViewType = 0
    }
}
