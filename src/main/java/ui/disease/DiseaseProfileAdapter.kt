/*
 * Shows disease profiles in a RecyclerView and hands diffing to DiseaseProfileDiffCallback. Each
 * bound row gets a DispatchingClickListener of kind 0, which passes the row's profile to the
 * holder's onItemClick. It also gets an image load whose listener shows and hides the holder's
 * progress bar through ProgressVisibilityAction modes 0 and 1. Image requests are disposed when a
 * row is recycled.
 */
package ui.disease

import app.mapper.ReminderMapper
import coil.dispose
import coil.load
import com.melvario.cyvato.R
import com.melvario.cyvato.databinding.ItemDiseaseProfileBinding
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter

class DiseaseProfileAdapter(private val onItemClick: (DiseaseProfile) -> Unit) :
    ListAdapter<DiseaseProfile, DiseaseProfileViewHolder>(DiseaseProfileDiffCallback) {

    override fun onBindViewHolder(holder: DiseaseProfileViewHolder, position: Int) {
        // Reads the bound position argument.
        val item = getItem(position)

        val binding = holder.binding

        // A new listener is built on every bind and captures this item, so a click delivers the
        // profile bound most recently to the row.
        binding.root.setOnClickListener(DispatchingClickListener(0, holder, item))
        // Only positions 0 and 1 show the label, so it follows list order, not any field of the
        // item.
        binding.tvMostPopular.isVisible = position in 0..1
        binding.tvName.text = item.displayName
        // A null or empty infoBlocks list leaves the description text null.
        binding.tvDescription.text = item.infoBlocks?.firstOrNull()?.text

        binding.image.load(item.images?.firstOrNull()) {
            placeholder(R.drawable.screen_place_holder)
            // Show the progress bar while loading, hide it once the request ends
            listener(
                ReminderMapper.progressListener(
                    ProgressVisibilityAction(holder, 0),
                    ProgressVisibilityAction(holder, 1)
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiseaseProfileViewHolder =
        DiseaseProfileViewHolder(
            ItemDiseaseProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClick
        )

    override fun onViewRecycled(holder: DiseaseProfileViewHolder) {
        // Cancels any pending request so a reused view does not receive the previous item's image.
        holder.binding.image.dispose()
    }
}
