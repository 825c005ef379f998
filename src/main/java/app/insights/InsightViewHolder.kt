package app.insights

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvario.cyvato.domain.model.plant.insights.PlantInsight

/** Holds one insight row; a tap hands its insight to [onItemClick]. */
class InsightViewHolder(
    view: View,
    val onItemClick: (PlantInsight) -> Unit
) : RecyclerView.ViewHolder(view)
