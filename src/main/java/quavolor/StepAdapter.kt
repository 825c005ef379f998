/*
 * Inflates a row layout, requires image, progress bar, text and title children, and wraps them in
 * an ItemBinding inside StepViewHolder. Binding a position casts its item to
 * DiseaseProfileQuavoLor. It loads the step image through an h_2 request, with no_photo given to
 * request.b and a listener toggling the progress bar. It then fills in the body text and a
 * numbered title.
 */
package quavolor

import A.d_2
import H1.a_2
import Q1.h_2
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBinding
import c1.K_2
import c1.r0_2
import c1.t_2
import com.google.android.material.imageview.ShapeableImageView
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.disease.diseaseprofile.DiseaseProfileQuavoLor
import extensions.layoutInflater
import images.loadListener

class StepAdapter(diffCallback: androidx.recyclerview.widget.DiffUtil.ItemCallback<*>) : K_2<Any, r0_2>(diffCallback) {
    override fun g(parent: RecyclerView, viewType: Int): r0_2 {
        val view = parent.context.layoutInflater.inflate(2131558508, parent, false)
        // Remembers which child view to report if one is missing.
        var missingId = 2131362173
        // Lookup order is image, progress bar, text, title. missingId is updated before each
        // lookup so the exception names the first missing child; for example, an absent text child
        // leaves missingId at the text ID.
        val image = d_2.q(view, 2131362173) as ShapeableImageView?
        if (image != null) {
            missingId = 2131362417
            val progressBar = d_2.q(view, 2131362417) as ProgressBar?
            if (progressBar != null) {
                missingId = 2131362633
                val text = d_2.q(view, 2131362633) as AppCompatTextView?
                if (text != null) {
                    missingId = 2131362683
                    val title = d_2.q(view, 2131362683) as AppCompatTextView?
                    if (title != null) {
                        // Casting the root to ConstraintLayout throws ClassCastException if the
                        // layout root is of another type.
                        val binding = ItemBinding(view as ConstraintLayout, image, progressBar, text, title, 2)
                        return StepViewHolder(binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun e(holder: r0_2, position: Int) {
        val viewHolder = holder as StepViewHolder
        // Every item must be DiseaseProfileQuavoLor, or this cast throws ClassCastException.
        val step = j(position) as DiseaseProfileQuavoLor

        with(viewHolder.binding) {
            val imageLoader = a_2.a(image.context)
            val request = h_2(image.context)
            request.c = step.image
            request.c(image)
            request.b(R.drawable.no_photo)
            // The progress bar becomes VISIBLE through the first lambda and INVISIBLE, keeping its
            // space, through the second.
            request.e = loadListener(
                { viewHolder.binding.progressBar.visibility = View.VISIBLE },
                { viewHolder.binding.progressBar.visibility = View.INVISIBLE }
            )
            imageLoader.b(request.a())
            // Adds one to viewHolder.c() for title_format, so c() returning 0 shows 1 next to the
            // step title.
            title.text = root.context.getString(R.string.title_format, viewHolder.c() + 1, step.title)
            text.text = step.text
        }
    }
}
