/*
 * Debounces clicks for one result row and forwards them to the holder's callbacks.
 * ResultViewHolder creates one instance for the add-to-garden button (variant 0) and one for the
 * whole row. Each forwards the holder's adapter position and its currently bound item.
 */
package plant.identification.results

import android.view.View

class DebouncedClickListener(
    val holder: ResultViewHolder,
    val variant: Int // 0=btn.setOnClickListener, otherwise root.setOnClickListener
) : View.OnClickListener {
    /**
     * Each instance keeps its own time, so the button and the row are debounced separately.
     * Starting at zero lets the first click through.
     */
    private var lastClickTime: Long = 0L

    // Ignores clicks that come within 600 ms of the last handled one.
    override fun onClick(v: View) {
        when (variant) {
            0 -> {
                if (System.currentTimeMillis() - lastClickTime < 600L) return
                holder.item?.let { item -> holder.onButtonClicked(holder.adapterPosition, item) }
                // The time is stamped even when item is null, so a click on an unbound row still
                // opens a 600 ms window.
                lastClickTime = System.currentTimeMillis()
            }
            else -> {
                if (System.currentTimeMillis() - lastClickTime < 600L) return
                holder.item?.let { item -> holder.onItemClick(holder.adapterPosition, item) }
                lastClickTime = System.currentTimeMillis()
            }
        }
    }
}
