/*
 * Shows plant identification suggestions in a RecyclerView list, with ResultDiffCallback deciding
 * which rows changed. When only the garden link differs, the payload bind refreshes just the
 * add-to-garden button through ResultViewHolder.setLoading. A full bind sets the best-match
 * visibility and the texts, then starts an image load whose listener gets two
 * ProgressVisibilityLambda instances: one shows the row's progress bar and one hides it. Button
 * and row clicks reach the two constructor callbacks through the holder's debounced listeners.
 */
package plant.identification.results

import imageloading.ImageLoaders
import app.codes.ViewLookup
import app.request.ImageRequestBuilder
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import recycler.ListAdapterBase
import recycler.ViewHolderBase
import collections.CollectionUtils
import com.google.android.material.button.MaterialButton
import identification.PlantSuggestionItem
import listeners.ReminderMapper
import app.ui.binding.ErrorStateBinding

class PlantResultsAdapter(
    private val onButtonClicked: (position: Int, item: PlantSuggestionItem) -> Unit,
    private val onItemClick: (position: Int, item: PlantSuggestionItem) -> Unit,
) : ListAdapterBase(ResultDiffCallback.instance) {

    override fun onCreateViewHolder(
        parent: RecyclerView,
        viewType: Int,
    ): ResultViewHolder {
        // attachToRoot is false so that RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(2131558514, parent, false)
        // Binds the item layout's views; the last id tried names the missing view on failure.
        var missingId = 2131361939
        val btnAddToGarden = ViewLookup.findChildView(view, 2131361939) as MaterialButton?
        if (btnAddToGarden != null) {
            // The root must be a CardView, otherwise this cast throws ClassCastException instead
            // of the NullPointerException below.
            val root = view as CardView
            missingId = 2131362070
            // This view is only checked for presence; it is neither stored nor passed to the
            // binding.
            if (ViewLookup.findChildView(view, 2131362070) != null) {
                missingId = 2131362138
                val guideline = ViewLookup.findChildView(view, 2131362138) as Guideline?
                if (guideline != null) {
                    missingId = 2131362209
                    val ivImage = ViewLookup.findChildView(view, 2131362209) as AppCompatImageView?
                    if (ivImage != null) {
                        missingId = 2131362417
                        val progressBar = ViewLookup.findChildView(view, 2131362417) as ProgressBar?
                        if (progressBar != null) {
                            missingId = 2131362625
                            val tvBestMatch = ViewLookup.findChildView(view, 2131362625) as AppCompatTextView?
                            if (tvBestMatch != null) {
                                missingId = 2131362633
                                val tvDescription = ViewLookup.findChildView(view, 2131362633) as TextView?
                                if (tvDescription != null) {
                                    missingId = 2131362656
                                    val firstLabel = ViewLookup.findChildView(view, 2131362656) as AppCompatTextView?
                                    if (firstLabel != null) {
                                        missingId = 2131362660
                                        val secondLabel = ViewLookup.findChildView(view, 2131362660) as AppCompatTextView?
                                        if (secondLabel != null) {
                                            // root fills both the first and third slots of
                                            // ErrorStateBinding.
                                            val binding = ErrorStateBinding(
                                                root,
                                                btnAddToGarden,
                                                root,
                                                guideline,
                                                ivImage,
                                                progressBar,
                                                tvBestMatch,
                                                tvDescription,
                                                firstLabel,
                                                secondLabel
                                            )
                                            return ResultViewHolder(
                                                onButtonClicked = onButtonClicked,
                                                onItemClick = onItemClick,
                                                binding = binding
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. missingId then holds the id of the first absent
        // view: if the image view is missing, later assignments never ran, so the id named is the
        // image's.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(
        viewHolder: ViewHolderBase,
        position: Int,
    ) {
        val holder = viewHolder as ResultViewHolder
        // The cast throws unless every list element is a PlantSuggestionItem.
        val item = getItem(position) as PlantSuggestionItem
        // Stored on the reused holder so its click listeners report the item now shown, not one
        // from an earlier bind.
        holder.item = item
        // The badge and the description show or hide together; GONE removes their space, so rows
        // that are not the best match take less height.
        val isBestMatch = item.bestMatch
        holder.binding.tvBestMatch.visibility = if (isBestMatch) View.VISIBLE else View.GONE
        holder.binding.tvDescription.visibility = if (isBestMatch) View.VISIBLE else View.GONE
        // A non-null gardenPlantId puts the button into setLoading(true): disabled, no icon, with
        // the other text.
        holder.setLoading(item.gardenPlantId != null)
        item.solroLio.let { solroLio ->
            holder.binding.tvDescription.text = solroLio.description
            (holder.binding.footerText as TextView).text = solroLio.uniqueName
            (holder.binding.actionText as TextView).text = item.matchLabel
            holder.binding.ivImage.let { iv ->
                val image = solroLio.images?.let { CollectionUtils.firstOrNull(it) as String? }

                val imageLoader = ImageLoaders.imageLoader(iv.context)
                val builder = ImageRequestBuilder(iv.context)
                builder.data = image
                builder.target(iv)
                // The placeholder drawable is set on the request before it is enqueued.
                builder.placeholder(2131230933)
                builder.listener = ReminderMapper.createListener(
                    ProgressVisibilityLambda(holder, 0),
                    ProgressVisibilityLambda(holder, 1),
                )
                // Every full bind enqueues a fresh request aimed at this row's image view.
                imageLoader.enqueue(builder.build())
            }
        }
    }

    /**
     * Partial bind: with no payloads it falls back to the full bind, otherwise it only updates the
     * stored item and possibly the button.
     */
    override fun onBindViewHolder(
        viewHolder: ViewHolderBase,
        position: Int,
        payloads: List<Any>,
    ) {
        val holder = viewHolder as ResultViewHolder
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        val item = getItem(position) as PlantSuggestionItem
        holder.item = item

        // Only the first payload is read; any further payloads in the list are ignored.
        val payload = CollectionUtils.first(payloads) as TalreRixResultsPayload

        // gardenChanged is true when the old and new gardenPlantId differ. Other content changes
        // leave the views untouched here, though the holder's item is still replaced.
        if (payload.gardenChanged) {
            holder.setLoading(item.gardenPlantId != null)
        }
    }
}
