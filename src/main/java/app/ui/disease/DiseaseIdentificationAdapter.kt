/*
 * Fills a RecyclerView list with past disease identifications. onCreateViewHolder inflates one
 * item layout, checks that each expected child view exists and wraps them in a DiseaseItemBinding
 * held by a DiseaseViewHolder. onBindViewHolder then shows the first suggestion of each
 * identification: its name, first info-block text, first image and the creation date. Tapping a
 * card passes that suggestion's disease profile to onItemClick. DiseaseIdentificationDiffCallback
 * decides which rows change when a new list is submitted.
 */
package app.ui.disease

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.request.ImageRequestBuilder
import app.ui.binding.DiseaseItemBinding
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.disease.DiseaseIdentificationResponse
import formatter.DateDiseaseFormatter
import images.ImageLoaders
import mappers.ReminderMapper
import app.recycler.ListAdapterBase
import views.ViewFinder

class DiseaseIdentificationAdapter(
    val dateDiseaseFormatter: DateDiseaseFormatter,
    val onItemClick: (com.melvario.cyvato.domain.model.disease.DiseaseProfile) -> Unit
) : ListAdapterBase<DiseaseIdentificationResponse, DiseaseViewHolder>(DiseaseIdentificationDiffCallback) {

    /**
     * Fails fast with a NullPointerException instead of returning a holder with missing views.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): DiseaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.disease_item,
            parent,
            false
        )
        // Look up every child view; the id of the first missing one is reported.
        var missingId = 2131362070
        // Each branch sets missingId before its own lookup, so on any null result missingId
        // already holds the id that failed.
        if (ViewFinder.findChildViewById(view, 2131362070) != null) {
            missingId = 2131362150
            // The Guideline is only checked for presence; it is not kept in the binding.
            if (ViewFinder.findChildViewById(view, 2131362150) as Guideline? != null) {
                missingId = 2131362173
                val image = ViewFinder.findChildViewById(view, 2131362173) as AppCompatImageView?
                if (image != null) {
                    missingId = 2131362417
                    val progressBar = ViewFinder.findChildViewById(view, 2131362417) as ProgressBar?
                    if (progressBar != null) {
                        // The inflated root is the card itself, so it fills both the root slot and
                        // the card slot of the binding.
                        val card = view as CardView
                        missingId = 2131362631
                        val dateText = ViewFinder.findChildViewById(view, 2131362631) as AppCompatTextView?
                        if (dateText != null) {
                            missingId = 2131362633
                            val descriptionText = ViewFinder.findChildViewById(view, 2131362633) as TextView?
                            if (descriptionText != null) {
                                missingId = 2131362683
                                val nameText = ViewFinder.findChildViewById(view, 2131362683) as TextView?
                                if (nameText != null) {
                                    val binding = DiseaseItemBinding(
                                        card,
                                        image,
                                        progressBar,
                                        card,
                                        dateText,
                                        descriptionText,
                                        nameText
                                    )
                                    return DiseaseViewHolder(dateDiseaseFormatter, binding, onItemClick)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name so the error message is readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Only the first suggestion is used; with an empty list it is null, so name, description and
     * image data become null and a tap does nothing.
     */
    override fun onBindViewHolder(holder: DiseaseViewHolder, position: Int) {
        val diseaseHistory =
            getItem(position) as DiseaseIdentificationResponse
        val diseaseSuggestions = diseaseHistory.suggestions.firstOrNull()

        // The listener captures this bind's suggestion, and rebinding the holder replaces it.
        holder.binding.card.setOnClickListener {
            diseaseSuggestions?.diseaseProfile?.let { holder.onItemClick(it) }
        }

        // The API date looks like "yyyy-MM-ddT..."; keep the date part with dots.
        val creationAt =
            diseaseHistory.createdAt.split("T")[0].replace("-", ".")
        // If createdAt has no "T", split keeps the whole string, and only its dashes become dots.
        holder.binding.dateText.text = creationAt

        holder.binding.nameText.text = diseaseSuggestions?.diseaseProfile?.displayName

        // The image load is queued asynchronously with a placeholder; a null data value comes from
        // a profile with no images.
        val image = holder.binding.image
        val imageLoader = ImageLoaders.get(image.context)
        val request = ImageRequestBuilder(image.context)
        request.data = diseaseSuggestions?.diseaseProfile?.images?.firstOrNull()
        request.target(image)
        request.placeholder(R.drawable.ic_placeholder_ph_manager)
        // The two callbacks show and hide the progress bar around the load.
        request.listener = ReminderMapper.createListener(
            { holder.binding.progressBar.visibility = View.VISIBLE },
            { holder.binding.progressBar.visibility = View.INVISIBLE }
        )
        imageLoader.enqueue(request.build())

        // Shows only the text of the first info block, or nothing when there is none.
        holder.binding.descriptionText.text =
            diseaseSuggestions?.diseaseProfile?.infoBlocks?.firstOrNull()?.text
    }
}
