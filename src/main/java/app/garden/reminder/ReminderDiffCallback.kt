/*
 * Compares reminders for list diffing: identity uses full equality, contents compare only the id,
 * and changes never carry a payload.
 */
package app.garden.reminder

import app.ui.recycler.DiffCallbackBase
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder

class ReminderDiffCallback : DiffCallbackBase() {

    companion object {
        /**
         * One shared instance is handed to the adapter's base class.
         */
        @JvmField
        val instance = ReminderDiffCallback()
    }
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as QuaroZoPlantReminder == newItem as QuaroZoPlantReminder
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as QuaroZoPlantReminder).id == (newItem as QuaroZoPlantReminder).id
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        val  old = oldItem as QuaroZoPlantReminder
        val  new = newItem as QuaroZoPlantReminder
        return null
    }
}
