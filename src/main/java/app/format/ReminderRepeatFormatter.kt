/*
 * Turns a repeat count and unit into display text; for example, 2 with WEEKS becomes "2 weeks".
 */
package app.format

import android.content.res.Resources
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.quarozo.ReminderRepeatType

/** Describes a repeat interval, for example "2 weeks". */
class ReminderRepeatFormatter(private val resources: Resources) {
    fun format(value: Int, type: ReminderRepeatType): String {
        // The when covers the whole enum, so adding a repeat type won't compile until it is given
        // a string.
        val unit = when (type) {
            ReminderRepeatType.DAYS -> R.string.days
            ReminderRepeatType.WEEKS -> R.string.weeks
            ReminderRepeatType.MONTHS -> R.string.months
        }
        // Every count uses the same unit string; lowercase() with no argument works independently
        // of locale.
        return "$value ${resources.getString(unit).lowercase()}"
    }
}
