/*
 * Shows SolroLio plant entries in RecyclerView rows built on a ConstraintLayout. g resolves five
 * required child views into a FragmentZalbeTiaBinding and pairs it with onCardClicked in a
 * PlantViewHolder. e fills that binding from the item j returns, sends its first image through an
 * h_2 request aimed at ivPlantImage, and sets both name texts. Rows are compared through
 * PlantDiffCallback.
 */
package app.plant

import app.callbacks2.DispatchLambda
import app.ui.binding.FragmentZalbeTiaBinding
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import Q1.h_2
import U1.f_2
import c1.K_2
import com.google.android.material.imageview.ShapeableImageView
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.plant.SolroLio
import app.mapper.ReminderMapper

class PlantAdapter(val onCardClicked: DispatchLambda) :
    K_2<SolroLio, PlantViewHolder>(PlantDiffCallback) {

    override fun g(parent: RecyclerView, viewType: Int): PlantViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558517, parent, false)
        // Throws ClassCastException unless the root is a ConstraintLayout, which then serves as
        // both of the binding's first two arguments.
        val card = view as ConstraintLayout
        // Id of the next required child view, reported if it is missing
        var missingId = 2131362206
        // Five lookups run in fixed order; missingId holds the one about to run, so a null at any
        // step puts that view's resource name in the exception.
        val icon: AppCompatImageView? = A.d_2.q(view, 2131362206)
        if (icon != null) {
            missingId = 2131362219
            val ivPlantImage: ShapeableImageView? = A.d_2.q(view, 2131362219)
            if (ivPlantImage != null) {
                missingId = 2131362417
                val progressBar: ProgressBar? = A.d_2.q(view, 2131362417)
                if (progressBar != null) {
                    missingId = 2131362677
                    val text: TextView? = A.d_2.q(view, 2131362677)
                    if (text != null) {
                        missingId = 2131362683
                        val name: TextView? = A.d_2.q(view, 2131362683)
                        if (name != null) {
                            return PlantViewHolder(
                                FragmentZalbeTiaBinding(
                                    card,
                                    card,
                                    icon,
                                    ivPlantImage,
                                    progressBar,
                                    text,
                                    name
                                ), onCardClicked
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun e(holder: PlantViewHolder, position: Int) {
        val item = j(position)

        holder.binding.apply {
            val imageLoader = H1.a_2.a(ivPlantImage.context)
            val request = h_2(ivPlantImage.context)
            // This is null when images is null or empty, and the request still receives the
            // default_placeholder drawable below.
            request.c = item.images?.firstOrNull()
            request.c(ivPlantImage)
            request.b(R.drawable.default_placeholder)
            // The first lambda makes the bar VISIBLE and the second makes it INVISIBLE, which
            // keeps its layout space.
            request.e = ReminderMapper.progressListener(
                {
                    progressBar.visibility = View.VISIBLE
                },
                {
                    progressBar.visibility = View.INVISIBLE
                }
            )
            imageLoader.b(request.a())
            // A null names object leaves both texts null, which a TextView shows as empty.
            scientificName.text = item.names?.scientificName
            commonName.text = item.names?.commonName
            // The click calls the holder's onItemClick with this item, and each bind replaces the
            // listener, so a reused holder never keeps an older item.
            card.setOnClickListener {
                holder.onItemClick(item)
            }
        }
    }

    override fun h(holder: PlantViewHolder) {
        f_2.c(holder.binding.ivPlantImage).a()
    }

}
