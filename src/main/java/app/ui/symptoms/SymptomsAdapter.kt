/*
 * Shows disease-profile symptoms in a RecyclerView, one row per item, with a caller-supplied
 * DiffUtil callback deciding which rows change when a new list is submitted. onCreateViewHolder
 * inflates the row and assembles its binding by hand, failing if either child view is absent.
 * onBindViewHolder writes the symptom's name and loads its image with Coil.
 */
package app.ui.symptoms

import A2.i_2
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import coil.load
import com.google.android.material.imageview.ShapeableImageView
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfileSymptoms
import app.ui.binding.PlantSummaryBinding

class SymptomsAdapter(
    diffCallback: DiffUtil.ItemCallback<DiseaseProfileSymptoms>
) : ListAdapter<DiseaseProfileSymptoms, SymptomViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymptomViewHolder {
        val context = parent.context
        val view = i_2.s(context).inflate(2131558506, parent, false)
        // Resolve the item's child views; the id that could not be found is reported
        var missingId = 2131362173
        val image = ViewBindings.findChildViewById<ShapeableImageView>(view, 2131362173)
        if (image != null) {
            // Advanced before the second lookup, so a failure there names the label's id rather
            // than the image's.
            missingId = 2131362649
            val labelText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362649)
            if (labelText != null) {
                val binding = PlantSummaryBinding(view as LinearLayoutCompat, image, labelText)
                return SymptomViewHolder(binding)
            }
        }
        // Reached only when a lookup returned null, with missingId holding the id of that failed
        // lookup.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: SymptomViewHolder, position: Int) {
        val item = getItem(position)
        val view = holder

        view.binding.labelText.text = item.name

        // Coil shows the placeholder until the image loads, which also replaces any picture left
        // over from a recycled row.
        view.binding.imageView.load(item.image) {
            placeholder(R.drawable.plant_placeholder)
        }

    }
}
