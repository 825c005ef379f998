package styleables

import com.melvario.cyvato.R

/** Attributes of ReminderRowView: index 1 icon, 2 title, 3 expanded title. */
object ReminderRowStyleable {
    @JvmField
    val ReminderRowView: IntArray = R.styleable.ReminderRowView
}
