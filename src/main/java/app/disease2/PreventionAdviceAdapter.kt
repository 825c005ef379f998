/*
 * Shows a list of prevention advices, each as an image card with a title. The constructor's
 * viewType fixes one layout and holder class for every row: 0 gives advice_card_item with
 * AdviceViewHolder, and any other value gives ai_advice_card_item with SimpleAdviceViewHolder.
 * onCreateViewHolder builds an ImageStepBinding from the inflated row, and onBindViewHolder loads
 * the item's image with Coil while a progress bar tracks the load.
 */
package app.disease2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.diff.DiseaseDiffCallback
import app.mapper.ReminderMapper
import app.ui.binding.ImageStepBinding
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.material.imageview.ShapeableImageView
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfilePreventionAdvices
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ProgressBar

/**
 * The diff callback gets 3 when viewType is 1 and 2 for any other value, including 0.
 */
class PreventionAdviceAdapter(private val viewType: Int) :
    ListAdapter<DiseaseProfilePreventionAdvices, RecyclerView.ViewHolder>(
        DiseaseDiffCallback(
            if (viewType == 1) 3 else 2
        ) as androidx.recyclerview.widget.DiffUtil.ItemCallback<DiseaseProfilePreventionAdvices>
    ) {

    /**
     * The parameter viewType is ignored, and this.viewType is read instead, so all rows of one
     * adapter share a layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = if (this.viewType == 0) R.layout.advice_card_item else R.layout.ai_advice_card_item
        val itemView = inflater.inflate(layout, parent, false)

        // Both layouts use the same image id; only the title id differs between them.
        val imageId = if (this.viewType == 0) R.id.image else R.id.image
        val progressId = R.id.progress_bar
        val titleId = if (this.viewType == 0) R.id.title_text_view else R.id.text_title

        // A missing view throws here, naming the resource id, so a layout lacking a required child
        // fails when the row is created rather than when it is bound.
        val image = ViewBindings.findChildViewById<ShapeableImageView>(itemView, imageId)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(imageId))
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(itemView, progressId)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(progressId))
        val title = ViewBindings.findChildViewById<AppCompatTextView>(itemView, titleId)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(titleId))

        // The cast needs a ConstraintLayout root in both layouts; the last argument repeats the 0
        // or 1 choice of layout.
        val binding = ImageStepBinding(itemView as ConstraintLayout, image, progressBar, title, if (this.viewType == 0) 0 else 1)

        // The holder class chosen here must match the cast made for the same viewType in
        // onBindViewHolder.
        return if (this.viewType == 0) {
            AdviceViewHolder(binding)
        } else {
            SimpleAdviceViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        if (this.viewType == 0) {
            // Advice view holder
            val holder = holder as AdviceViewHolder
            val binding = holder.binding
            val image = binding.image
            val loader = image.context.imageLoader
            val builder = ImageRequest.Builder(image.context)
            builder.data(item.image)
            builder.target(image)
            // The placeholder stays in the image view until Coil delivers the loaded image.
            builder.placeholder(R.drawable.loading_animation)
            // The first callback makes the progress bar visible and the second makes it invisible,
            // which keeps its layout space.
            builder.listener(
                ReminderMapper.loadingListener(
                    {
                        binding.progressBar.setVisibility(View.VISIBLE)
                    },
                    {
                        binding.progressBar.setVisibility(View.INVISIBLE)
                    }
                )
            )
            // The request runs asynchronously, so the title below is set before the image arrives.
            loader.enqueue(builder.build())
            binding.title.setText(item.title)
            // Only this branch marks the title selected; the other branch leaves it unchanged.
            binding.title.setSelected(true)
        } else {
            // Simple advice view holder
            val holder = holder as SimpleAdviceViewHolder
            val binding = holder.binding
            val image = binding.image
            val loader = image.context.imageLoader
            val builder = ImageRequest.Builder(image.context)
            builder.data(item.image)
            builder.target(image)
            builder.placeholder(R.drawable.loading_animation)
            builder.listener(
                ReminderMapper.loadingListener(
                    {
                        binding.progressBar.setVisibility(View.VISIBLE)
                    },
                    {
                        binding.progressBar.setVisibility(View.INVISIBLE)
                    }
                )
            )
            loader.enqueue(builder.build())
            binding.title.setText(item.title)
        }
    }
}
