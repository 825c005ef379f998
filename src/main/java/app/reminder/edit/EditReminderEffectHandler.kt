/*
 * Turns view-model output into UI on the edit-reminder screen. One collector handles one-shot
 * effects: it shows snackbars, Material date and time pickers or the repeat dialog, or pops the
 * back stack, and it sends picker results back through the screen's callbacks. A second collector
 * writes each state snapshot into the view binding, and a third applies the top window inset as
 * root padding.
 */
package app.reminder.edit

import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.reminder.common.ReminderType
import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Snackbars are skipped when the fragment has no activity. The other branches call
 * requireActivity, findNavController or childFragmentManager, so they need the fragment attached.
 */
class EditReminderSideEffectHandler(private val screen: EditReminderScreen) : FlowCollector<EditReminderEffect> {
    override suspend fun emit(value: EditReminderEffect) {
        with(screen) {
            when (value) {
                is ShowSnackbarEvent -> activity?.let { showSnackbar(value.stringResId, it, value.isError) }
                is ShowDatePicker -> {
                    // The picker reads selections as UTC days, so the Calendar holds the DateTime's
                    // local date at UTC midnight and the preselected day matches the stored date.
                    val calendar = Calendar.getInstance(DateTimeZone.UTC.toTimeZone(), Locale.getDefault()).apply {
                        // withZoneRetainFields keeps the wall-clock fields, e.g. 10 May 23:30 at
                        // UTC+2 becomes 10 May 23:30 UTC, then 10 May 00:00 UTC.
                        time = value.dateTime.withZoneRetainFields(DateTimeZone.UTC).withTimeAtStartOfDay().toDate()
                    }
                    // Selectable dates run from today up to a year ahead
                    val constraints = CalendarConstraints.Builder()
                        .setStart(DateTime().millis)
                        .setEnd(DateTime().millis + 31622400000L)
                        .setValidator(DateValidatorPointForward.from(DateTime().millis - 86400000L))
                        .build()
                    // The validator point sits one day before now, so today's UTC-midnight value
                    // stays valid. A confirmed selection reaches onDateSelected as UTC millis.
                    val datePicker = MaterialDatePicker.Builder.datePicker()
                        .setCalendarConstraints(constraints)
                        .setTheme(2132083399)
                        .setTitleText(2132017584)
                        .setSelection(calendar.timeInMillis)
                        .build()
                    datePicker.addOnPositiveButtonClickListener { selection -> onDateSelected(selection) }
                    datePicker.show(childFragmentManager, "")
                }
                is ShowTimePicker -> {
                    // The picker opens at 00:00 every time.
                    val timePicker = MaterialTimePicker.Builder()
                        .setHour(0)
                        .setMinute(0)
                        .setTheme(R.style.ThemeOverlay_TimePicker)
                        .build()
                    // Hour and minute are read from the picker when the positive button is
                    // pressed, so they reflect the user's choice rather than the initial 00:00.
                    timePicker.addOnPositiveButtonClickListener {
                        onTimeSelected(timePicker.hour, timePicker.minute)
                    }
                    timePicker.show(childFragmentManager, "")
                }
                is ShowRepeatIntervalDialog -> repeatIntervalDialog.show(
                    period = value.period,
                    type = value.type,
                    activity = requireActivity(),
                    onComplete = { it -> onRepeatSelected(it) },
                    onCancelled = { }
                )
                // Closing pops the navigation back stack rather than finishing the activity.
                ShowCloseEvent -> findNavController().popBackStack()
            }
        }
    }
}

/**
 * Every binding access uses !!, so this collector throws if it runs after the view binding is
 * cleared.
 */
class EditReminderEffectHandler(private val screen: EditReminderScreen) : FlowCollector<EditReminderScreenState> {
    override suspend fun emit(value: EditReminderScreenState) {
        screen.binding!!.descriptionPlant.setDescription(value.plantName)
        screen.binding!!.progress.setProgressVisibility(value.isLoading)
        // The domain type is mapped to the presentation enum by name. valueOf throws if no
        // constant has that name.
        screen.binding!!.type.setDescription(
            screen.getString(
                ReminderType.valueOf(value.reminderType.name).stringResId
            )
        )
        // Both formatters use the JVM default time zone. Only the date pattern fixes the English
        // locale.
        screen.binding!!.date.setDescription(
            SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(Date(value.date.millis))
        )
        screen.binding!!.time.setDescription(
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(value.date.millis))
        )
        screen.binding!!.repeat.setDescription(
            screen.repeatFormatter.format(value.repeatValue, value.repeatType)
        )
    }
}

/**
 * Only the top inset is applied, and the other padding sides keep their values.
 */
class InsetsEffectHandler(private val screen: EditReminderScreen) : FlowCollector<WindowInsetsState> {
    override suspend fun emit(value: WindowInsetsState) {
        screen.binding!!.clRoot.updatePadding(top = value.top)
    }
}
