/*
 * Shows each PlantExtraDetail as one inflated row. DetailHolder looks up the two TextViews once
 * per row, so onBindViewHolder only copies a detail's title and body into them. RecyclerView reads
 * the row count and each row from items by position.
 */
package extradetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.plant.PlantExtraDetail

/** Rows of the profile's extra details: title above body. */
class PlantExtraDetailAdapter : RecyclerView.Adapter<PlantExtraDetailAdapter.DetailHolder>() {
    var items: List<PlantExtraDetail> = emptyList()

    class DetailHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The !! makes a row layout without tvTitle or tvDescription fail when the row is created,
        // not later when it is bound.
        val title: TextView = view.findViewById<TextView>(R.id.tvTitle)!!
        val body: TextView = view.findViewById<TextView>(R.id.tvDescription)!!
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailHolder =
        DetailHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_plant_extra_detail, parent, false))

    override fun onBindViewHolder(holder: DetailHolder, position: Int) {
        val detail = items[position]
        holder.title.text = detail.title
        holder.body.text = detail.body
    }
}
