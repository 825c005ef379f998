/*
 * Turns a list of DiseaseProfile items into RecyclerView rows built on a CardView layout. g
 * inflates the row, finds its image, progress bar and name views, and wraps them in an ItemBinding
 * inside a DiseaseViewHolder. e fills that binding from the item j returns for a position. It
 * sends the first image through an h_2 request whose listener toggles the progress bar, and sets
 * the root's click listener. h passes the image view to f_2.c.
 */
package app.diff

import app.brasalia.BrasaLiaLambda
import app.di2.ThrottledClickListener
import app.ui.binding.ItemBinding
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import Q1.h_2
import U1.f_2
import c1.K_2
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import app.mapper.ReminderMapper

class DiseaseAdapter(val onItemClick: BrasaLiaLambda) :
K_2<DiseaseProfile, DiseaseViewHolder>(DiseaseDiffCallback(0)) {

    override fun g(parent: RecyclerView, viewType: Int): DiseaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558498, parent, false)
        // The cast throws ClassCastException if the inflated root is not a CardView; the same card
        // fills both of ItemBinding's first two arguments.
        val card = view as CardView
        // Id of the next required child view, reported if it is missing
        var missingId = 2131362173
        // Lookups run in the order image, progress bar, name, and missingId moves forward before
        // each one, so the exception names only the first view that came back null.
        val image: AppCompatImageView? = A.d_2.q(view, 2131362173)
        if (image != null) {
            missingId = 2131362417
            val progressBar: ProgressBar? = A.d_2.q(view, 2131362417)
            if (progressBar != null) {
                missingId = 2131362683
                val name: AppCompatTextView? = A.d_2.q(view, 2131362683)
                if (name != null) {
                    return DiseaseViewHolder(
                        ItemBinding(card, card, image, progressBar, name),
                        onItemClick
                    )
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun e(holder: DiseaseViewHolder, position: Int) {
        val item = j(position)
        holder.binding.apply {
            // A null name becomes empty, and after trimming each space becomes a line break, so "
            // Leaf spot " shows "Leaf" over "spot"; a double space leaves a blank line.
            name.text = item.displayName.orEmpty().trim().replace(" ","\n")

            val imageLoader = H1.a_2.a(image.context)
            val request = h_2(image.context)
            request.c = item.images?.firstOrNull()
            request.c(image)
            request.b(R.drawable.default_placeholder)
            request.e = ReminderMapper.progressListener(
                {
                    progressBar.visibility = View.VISIBLE
                },
                {
                    progressBar.visibility = View.INVISIBLE
                }
            )
            imageLoader.b(request.a())

            // The listener gets 2, the holder and this item; the adapter's onItemClick reaches it
            // only through the holder.
            root.setOnClickListener(ThrottledClickListener(2, holder, item))
        }
}


    override fun h(holder: DiseaseViewHolder) {
        f_2.c(holder.binding.image).a()
    }
}
