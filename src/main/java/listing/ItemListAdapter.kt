/*
 * Shows ListItem values in a RecyclerView through K_2, which is given the diff callback. g
 * inflates the item layout, looks up four child views by id and wraps them in an ItemBinding held
 * by an ItemViewHolder. e then fills that binding's number text, label and icon from the item. A
 * missing child view fails when the holder is created, and the error names the view's resource.
 */
package listing

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBinding
import c1.K_2
import c1.r0_2
import c1.t_2
import items.ListItem

class ItemListAdapter(
    diffCallback: t_2<*>
) : K_2<ListItem, r0_2>(diffCallback) {
    override fun e(
        holder: r0_2,
        position: Int
    ) {
        holder as ItemViewHolder
        // The item is read through j using the holder's c() value, not the position argument.
        val item = j(holder.c()) as ListItem
        val binding = holder.binding
        (binding.valueView as AppCompatTextView).text = item.number.toString()
        binding.labelView.setText(item.label)
        (binding.iconView as AppCompatImageView).setImageResource(item.iconRes)
    }

    override fun g(
        parent: RecyclerView,
        viewType: Int
    ): r0_2 {
        // attachToRoot is false because the parent RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(2131558510, parent, false)
        // Id of the required child view being looked up; reported if it is missing.
        var missingId = 2131361916
        // Each step sets missingId before its lookup, so a null result leaves that view's id to
        // report. For example, if the barrier and icon are found but the label view is not, the
        // label's id is named.
        val barrier = A.d_2.q(view, 2131361916) as Barrier?
        if (barrier != null) {
            missingId = 2131362173
            val iconView = A.d_2.q(view, 2131362173) as AppCompatImageView?
            if (iconView != null) {
                missingId = 2131362681
                val labelView = A.d_2.q(view, 2131362681) as AppCompatTextView?
                if (labelView != null) {
                    missingId = 2131362682
                    val valueView = A.d_2.q(view, 2131362682) as AppCompatTextView?
                    if (valueView != null) {
                        // The inflated root must be a ConstraintLayout, or the cast throws.
                        val binding = ItemBinding(
                            view as ConstraintLayout,
                            barrier,
                            iconView,
                            labelView,
                            valueView,
                            3
                        )
                        return ItemViewHolder(binding)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
