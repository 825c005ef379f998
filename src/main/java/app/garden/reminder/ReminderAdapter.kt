/*
 * Adapts a list of reminders for one plant into rows. Each row is inflated from a layout, its
 * three required child views are looked up and wrapped in a binding, and a view holder binds the
 * plant and the reminder at that row. The shared ReminderActions is passed to every holder so that
 * their click listeners can reach the fragment's view model.
 */
package app.garden.reminder

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.codes.ViewBindings
import app.garden.nav.ReminderActions
import app.ui.binding.DidYouKnowBinding
import app.ui.recycler.ListAdapterBase
import app.ui.recycler.ViewHolderBase
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder

class ReminderAdapter(
    @JvmField val plant: QuaroZoPlant,
    @JvmField val reminderActions: ReminderActions
) :
    ListAdapterBase(ReminderDiffCallback.instance) {
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): ViewHolderBase {
        val view = LayoutInflater.from(parent.context).inflate(2131558516, parent, false)
        // Id of the first required child that is not found
        var missingId = 2131362163
        // Each lookup runs only if the previous one succeeded, and missingId is advanced just
        // before it, so on failure it names the first absent view.
        val icMore = ViewBindings.findChildViewById(view, 2131362163) as AppCompatImageView?
        if (icMore != null) {
            missingId = 2131362210
            val icon = ViewBindings.findChildViewById(view, 2131362210) as AppCompatImageView?
            if (icon != null) {
                missingId = 2131362633
                val text = ViewBindings.findChildViewById(view, 2131362633) as TextView?
                if (text != null) {
                    val itemBinding = DidYouKnowBinding(view as LinearLayoutCompat, icMore, icon, text, 2)
                    return ReminderViewHolder(reminderActions, itemBinding)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val h = holder as ReminderViewHolder
        // Reads the item at the holder's binding adapter position rather than at the position
        // argument.
        val item = getItem(h.bindingAdapterPosition) as QuaroZoPlantReminder
        h.bind(this.plant, item)
    }
}
