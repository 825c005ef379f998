package c1

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView.ViewHolder; c() is the adapter position. */
open class r0_2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun c(): Int = bindingAdapterPosition
}
