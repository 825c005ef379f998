/*
 * Holds the edit-reminder screen's state and turns user intents into state updates or one-shot
 * effects. The state starts from the given plant and reminder. Date, time and repeat intents copy
 * it, while click intents emit picker, dialog or close effects built from the current state.
 * Saving checks connectivity first, then sets isLoading, rejects past dates, logs analytics and
 * sends the edited reminder to the updater.
 */
package app.reminder.edit

import androidx.lifecycle.viewModelScope
import app.cyvato.garden.ReminderUpdater
import app.analytics.AnalyticsLoggers
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder
import com.melvario.cyvato.presentation.screens.reminder.common.ReminderType
import network.NetworkMonitor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import base.BaseViewModel

class EditReminderViewModel(
    private val plant: QuaroZoPlant,
    private val reminder: QuaroZoPlantReminder,
    private val updateReminderUseCase: ReminderUpdater,
    private val networkManager: NetworkMonitor,
    private val analytics: AnalyticsLoggers
) : BaseViewModel() {

    /**
     * Public and mutable: the screen's state handler collects it, and every intent writes to it
     * through update and copy.
     */
    val state = MutableStateFlow(
        EditReminderScreenState(
            plant.name,
            reminder.type,
            reminder.firstReminderAt,
            reminder.repeatChronoUnit,
            reminder.repeatInterval.toInt(),
            false
        )
    )

    /**
     * Logs one analytics event per view model instance, with the type mapped by enum name to the
     * presentation ReminderType.
     */
    init {
        analytics.logEvent(
            "reminder_edit",
            mapOf("type" to ReminderType.valueOf(state.value.reminderType.name).analyticsName)
        )
    }

    fun onEvent(intent: EditReminderIntent) = handleIntent(intent)

    fun handleIntent(intent: EditReminderIntent) {
        when (intent) {
            SaveClicked -> {
                // Connectivity is checked before any coroutine starts. With no network, isLoading
                // never changes and only an error snackbar is emitted.
                if (!networkManager.isConnected()) {
                    emit(
                        ShowSnackbarEvent(
                            R.string.no_internet_connection_text,
                            true
                        )
                    )
                } else {
                    viewModelScope.launch {
                        state.update { it.copy(isLoading = true) }
                        // This snapshot is taken after isLoading is set, and the reminder built
                        // below comes from it.
                        val stateValue = state.value
                        // A reminder in the past cannot be saved
                        if (stateValue.date.isBeforeNow) {
                            emit(ShowSnackbarEvent(2132017255, false))
                            state.update { it.copy(isLoading = false) }
                            return@launch
                        }
                        val reminderType = ReminderType.valueOf(state.value.reminderType.name)
                        analytics.logEvent("reminder_edit_save", mapOf("type" to reminderType.analyticsName))
                        // The first and next reminder times both get the same instant, moved to
                        // the UTC zone. The id is kept and completion is reset to false.
                        updateReminderUseCase.updateReminder(
                            plant,
                            QuaroZoPlantReminder(
                                nextReminderAt = DateTime(stateValue.date).withZone(DateTimeZone.UTC),
                                firstReminderAt = DateTime(stateValue.date).withZone(DateTimeZone.UTC),
                                id = reminder.id,
                                markedAsCompleted = false,
                                repeatChronoUnit = stateValue.repeatType,
                                repeatInterval = stateValue.repeatValue.toLong(),
                                type = stateValue.reminderType
                            )
                        ).fold(
                            { emit(ShowCloseEvent) },
                            {
                                // On failure, isLoading is cleared before the error snackbar. On
                                // success it stays true while the screen closes.
                                state.update { it.copy(isLoading = false) }
                                emit(
                                    ShowSnackbarEvent(
                                        stringResId = R.string.reminder_update_error,
                                        isError = true
                                    )
                                )
                            }
                        )
                    }
                }
            }
            is DateSelected -> {
                val date = state.value.date
                // intent.month is treated as zero-based, so 0 becomes January. Joda clamps the day
                // if the intermediate month is shorter, and withDayOfMonth then sets the picked
                // day, e.g. 31 Jan with 15 Apr picked gives 30 Apr, then 15 Apr.
                val newDate = date.withYear(intent.year).withMonthOfYear(intent.month + 1)
                    .withDayOfMonth(intent.day)
                state.update {
                    it.copy(date = newDate)
                }
            }
            is TimeSelected -> {
                val date = state.value.date
                // Only the hour and minute change; the date, zone, seconds and millis are kept,
                // e.g. 10:15:42 with 08:30 picked becomes 08:30:42.
                val newDate = date.withHourOfDay(intent.hour).withMinuteOfHour(intent.minute)
                state.update {
                    it.copy(date = newDate)
                }
            }
            DateClicked -> emit(ShowDatePicker(state.value.date))
            TimeClicked -> emit(ShowTimePicker(state.value.date))
            RepeatClicked -> emit(
                ShowRepeatIntervalDialog(state.value.repeatValue, state.value.repeatType)
            )
            BackClicked -> emit(ShowCloseEvent)
            is RepeatSelected -> state.update {
                // Period and unit are replaced together, so both always come from the same dialog
                // result.
                it.copy(repeatType = intent.type, repeatValue = intent.period)
            }
        }
    }
}
