/*
 * Binds PlantInsight values to RecyclerView cards. Each card is inflated from the image-step
 * layout, and its holder caches the image and title views. Each bind sets the title, loads the
 * preview through Coil and sets a click listener that passes that card's insight to onClick.
 */
package insights

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.plant.insights.PlantInsight

/** Cards of the plant's insights: preview image and title; a click hands the insight to [onClick]. */
class PlantInsightAdapter(private val onClick: (PlantInsight) -> Unit) :
    RecyclerView.Adapter<PlantInsightAdapter.InsightHolder>() {
    var data: List<PlantInsight> = emptyList()

    class InsightHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.imageItem)!!
        val title: TextView = view.findViewById<TextView>(R.id.tvTitle)!!
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsightHolder =
        InsightHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image_step, parent, false))

    override fun onBindViewHolder(holder: InsightHolder, position: Int) {
        val insight = data[position]
        holder.title.text = insight.title
        // Coil's ImageView load replaces any earlier request of a recycled view. The placeholder
        // shows until the preview arrives.
        holder.image.load(insight.previewImage) { placeholder(R.drawable.default_placeholder) }
        holder.itemView.setOnClickListener { onClick(insight) }
    }
}
