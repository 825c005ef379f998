/*
 * Binds one reminder row. The text shows the reminder type name in sentence case followed by the
 * next reminder date, the icon comes from the matching ReminderType, and the more icon gets a
 * click listener carrying this plant and reminder.
 */
package app.garden.reminder

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.format.DateFormatter
import app.format.ReminderTypeFormatter
import app.garden.nav.ReminderActions
import app.ui.binding.DidYouKnowBinding
import app.ui.recycler.ViewHolderBase
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder
import com.melvario.cyvato.presentation.screens.reminder.common.ReminderType
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReminderViewHolder (
    @JvmField val reminderActions: ReminderActions,
    @JvmField val binding: DidYouKnowBinding
) :
    ViewHolderBase(binding.root) {

    @JvmField
    val dateFormatter: DateFormatter = DateFormatter()
    @JvmField
    val reminderTypeFormatter: ReminderTypeFormatter = ReminderTypeFormatter(0)

    fun bind(plant: QuaroZoPlant, item: QuaroZoPlantReminder) {
        // Reminder type in sentence case, followed by the next reminder date
        val typeLabel = item.type.name.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
        // Shows the day and short month in the device locale; for example, a type named ABC_DEF
        // due on 5 March shows "Abc_def: 05 Mar" in an English locale.
        val format: DateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
        val nextReminderDate = format.format(Date(item.nextReminderAt.millis))
        (binding.text as TextView).text = "${
            "$typeLabel:"
        } $nextReminderDate"
        (binding.icMore as AppCompatImageView).setOnClickListener(ReminderClickListener(this,  plant, item, this.binding))
        (binding.icon as AppCompatImageView).setImageResource(ReminderType.valueOf(item.type.name).drawableId)
    }
}
