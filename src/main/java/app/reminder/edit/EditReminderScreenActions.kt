package app.reminder.edit

import android.app.Activity
import app.format.ReminderRepeatFormatter
import app.reminders.ReminderRepeatPicker
import com.google.android.material.snackbar.Snackbar
import com.melvario.cyvato.domain.model.quarozo.ReminderRepeatType
import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/** Shows [stringResId] at the bottom of [activity]; errors stay longer. */
fun EditReminderScreen.showSnackbar(stringResId: Int, activity: Activity, isError: Boolean) {
    Snackbar.make(
        activity.window.decorView,
        stringResId,
        if (isError) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT,
    ).show()
}

/** [selection] is the picked day in epoch milliseconds; the month goes out zero-based. */
fun EditReminderScreen.onDateSelected(selection: Long) {
    val date = DateTime(selection, DateTimeZone.UTC)
    viewModel.handleIntent(ReminderDateChanged(date.year, date.monthOfYear - 1, date.dayOfMonth))
}

fun EditReminderScreen.onTimeSelected(hour: Int, minute: Int) = viewModel.handleIntent(TimeSelected(hour, minute))

fun EditReminderScreen.onRepeatSelected(selected: RepeatSelected) = viewModel.handleIntent(selected)

val EditReminderScreen.repeatIntervalDialog: RepeatIntervalDialog
    get() = RepeatIntervalDialog(reminderRepeatPicker)

val EditReminderScreen.repeatFormatter: ReminderRepeatFormatter
    get() = ReminderRepeatFormatter(resources)

/** The repeat picker dialog, answering with the chosen period and unit as one [RepeatSelected]. */
class RepeatIntervalDialog(private val picker: ReminderRepeatPicker) {
    fun show(
        period: Int,
        type: ReminderRepeatType,
        activity: androidx.fragment.app.FragmentActivity,
        onComplete: (RepeatSelected) -> Unit,
        onCancelled: () -> Unit,
    ) = picker.showRepeatDialog(period, type, activity, { p, t -> onComplete(RepeatSelected(p, t, true)) }, { _, _ -> onCancelled() })
}
