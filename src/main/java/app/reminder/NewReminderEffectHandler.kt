/*
 * Turns the screen's flows into view work through one collector class. Its mode decides whether it
 * reacts to one-off effects, renders each state into every bound view, or pads the root for
 * insets. Effects lead to navigation, a type popup, date and time pickers, a repeat dialog or a
 * message. The popup and pickers report choices by emitting intents to the screen's view model.
 * emit must receive the type matching its mode, because it casts without checking.
 */
package app.reminder

import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import app.codes.CoroutineLauncher
import app.insets.InsetsState
import app.ui.binding.PopupSelectReminderTypeBinding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.quarozo.ReminderRepeatType
import com.melvario.cyvato.domain.model.quarozo.ReminderType
import com.melvario.cyvato.presentation.screens.reminder.common.ReminderType as CommonReminderType
import com.melvario.cyvato.presentation.screens.reminder.createnew.NewReminderScreen
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime
import org.joda.time.base.BaseDateTime

/**
 * A [FlowCollector] shared by the flows the screen observes. [mode] selects what is collected:
 * 0 handles [NewReminderEffect] side-effects (navigation, dialogs, messages), 1 renders
 * [NewReminderState] into the views and any other value applies [InsetsState] to the root layout.
 */
class NewReminderEffectHandler(
    private val screen: NewReminderScreen,
    private val mode: Int,
) : FlowCollector<Any> {

    /**
     * Casts value by mode without checking, so pairing a mode with the wrong flow throws
     * ClassCastException on the first value.
     */
    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> handleEffect(value as NewReminderEffect)
            1 -> render(value as NewReminderState)
            else -> applyInsets(value as InsetsState)
        }
    }

    /**
     * The when has no else, so an effect with no matching branch is ignored.
     */
    private fun handleEffect(value: NewReminderEffect) {
        when (value) {
            // Singleton effects are matched by equality with their shared instance, not by type.
            BackPressed.instance -> closeBack()
            is ShowMessage -> showMessage(value.messageId, value.isConnectionMissing)
            is ShowDatePickerAction -> showDatePicker(value.dateTime)
            is ShowTimerPickerAction -> showTimerPicker()
            is SetRepeatIntervalAction -> showRepeatIntervalDialog(value.period, value.type)

            ShowSelectReminderTypePopup.instance -> {
                val anchor = screen.binding.reminder.imageAsAnchor
                val popupWindow = PopupWindow(screen.requireContext())
                val popupBinding = PopupSelectReminderTypeBinding.inflate(LayoutInflater.from(anchor.context))
                // An option is only offered while the plant has no reminder of that type yet
                popupBinding.optionWater.isVisible = screen.args.plant.reminders.none { it.type == ReminderType.WATER }
                // The third argument tells the listener which option was tapped: 0 for water, 1
                // for repot and 2 for fertilize. Each listener also receives the popup window.
                popupBinding.optionWater.setOnClickListener(ReminderTypeClickListener(screen, popupWindow, 0))
                popupBinding.optionRepot.isVisible = screen.args.plant.reminders.none { it.type == ReminderType.REPOT }
                popupBinding.optionRepot.setOnClickListener(ReminderTypeClickListener(screen, popupWindow, 1))
                popupBinding.optionFertilize.isVisible = screen.args.plant.reminders.none { it.type == ReminderType.FERTILIZE }
                popupBinding.optionFertilize.setOnClickListener(ReminderTypeClickListener(screen, popupWindow, 2))
                popupWindow.elevation = 16f
                popupWindow.contentView = popupBinding.root
                // A focusable popup receives key events, so back reaches it rather than the screen
                // beneath.
                popupWindow.isFocusable = true
                popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(anchor.context, R.drawable.background_select_reminder_type))
                popupWindow.showAsDropDown(anchor)
            }
        }
    }

    /**
     * Rewrites every bound view from the whole state on each emission.
     */
    private fun render(state: NewReminderState) {
        screen.binding.plant.setDescription(state.plantName)
        val type = state.reminderType
        // With no type chosen, the reminder row keeps its previous text and the set button is
        // hidden.
        if (type != null) {
            // Maps the domain type to the presentation enum by constant name; valueOf throws
            // IllegalArgumentException if no constant has that name.
            screen.binding.reminder.setDescription(screen.getString(CommonReminderType.valueOf(type.name).stringResId))
        }
        screen.binding.btnSetReminder.isVisible = type != null
        screen.binding.btnSetReminder.setProgressVisibility(state.isLoading)
        // The date pattern uses English digits, while the time below follows the default locale.
        // Both format in the default time zone, so 9:05 shows as 09:05.
        val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
        screen.binding.date.setDescription(dateFormat.format(Date(state.date.millis)))
        screen.binding.time.setDescription(SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(state.date.millis)))
        screen.binding.repeat.setDescription(screen.repeatFormatter.format(state.repeatValue, state.repeatType))
    }

    private fun applyInsets(insets: InsetsState) {
        // Only the top inset is applied; the other padding sides stay unchanged.
        screen.binding.clRoot.updatePadding(top = insets.top)
    }

    private fun closeBack() {
        screen.findNavController().popBackStack()
    }

    private fun showMessage(messageId: Int, isConnectionMissing: Boolean) {
        // activity is null once the fragment is detached, and the message is then dropped.
        screen.activity?.let { activity ->
            CoroutineLauncher.show(messageId, activity, isConnectionMissing)
        }
    }

    private fun showDatePicker(initial: BaseDateTime) {
        val constraintsBuilder = CalendarConstraints.Builder()
        // The selectable range runs from now to 366 days ahead: 366 × 86,400,000 ms =
        // 31,622,400,000 ms.
        constraintsBuilder.setStart(DateTime().millis)
        constraintsBuilder.setEnd(DateTime().millis + (86_400_000L * 366))
        // Moving the validator one day back keeps today selectable even though its start lies
        // before now.
        constraintsBuilder.setValidator(DateValidatorPointForward.from(DateTime().millis - 86_400_000))
        val constraints: CalendarConstraints = constraintsBuilder.build()
        val materialDatePicker = MaterialDatePicker.Builder.datePicker()
        materialDatePicker.setCalendarConstraints(constraints)
        materialDatePicker.setTheme(R.style.ThemeOverlay_App_MaterialCalendar)
        materialDatePicker.setTitleText(R.string.day)
        // The picker's selection is in UTC-midnight millis, so the initial day is rebuilt at 00:00
        // UTC to keep the highlighted day from shifting with the local offset.
        materialDatePicker.setSelection(DateTime(initial.year, initial.monthOfYear, initial.dayOfMonth, 0, 0, org.joda.time.DateTimeZone.UTC).millis)
        val datePicker = materialDatePicker.build()
        datePicker.addOnPositiveButtonClickListener {
            val selectedDate = Date(it)
            // Reading the result back in UTC gives the picked calendar day; in a zone behind UTC,
            // local time would give the previous day.
            screen.viewModel.emit(DateTime(selectedDate.time, org.joda.time.DateTimeZone.UTC).run { SetReminderDate(year, monthOfYear, dayOfMonth) })
        }
        datePicker.show(screen.parentFragmentManager, "")
    }

    private fun showTimerPicker() {
        // The picker always opens at 00:00 rather than at the state's current time.
        val timePicker: MaterialTimePicker = MaterialTimePicker.Builder()
            .setHour(0)
            .setMinute(0)
            .setTheme(R.style.ThemeOverlay_App_TimePicker)
            .build()
        // On confirm, hour is read as 0 to 23 whatever clock format is shown, and the pair is sent
        // as a TimeSelectedIntent.
        timePicker.addOnPositiveButtonClickListener {
            val hour = timePicker.hour
            val minute = timePicker.minute
            screen.viewModel.emit(TimeSelectedIntent(hour, minute))
        }
        timePicker.show(screen.parentFragmentManager, "")
    }

    private fun showRepeatIntervalDialog(period: Int, type: ReminderRepeatType) {
        // Confirm and cancel both send the picked period and unit; only the repeat flag differs.
        screen.repeatPicker.showRepeatDialog(period, type, screen.requireActivity(), RepeatTypeSelectedLambda(screen, 0), RepeatTypeSelectedLambda(screen, 1))
    }
}
