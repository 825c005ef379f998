/*
 * Keeps the new-reminder form in one state holder and turns each screen event into either a state
 * change or an outgoing effect. The public click methods all route through handleIntent, which
 * edits NewReminderScreenState by copying and emits dialog, navigation and message effects. Saving
 * checks the type and network first. It then sets isLoading, checks the date and calls the create
 * use case inside the block passed to v, clearing isLoading on both of that block's return paths.
 * publicState exposes only whether a save is running.
 */
package app.reminder

import app.analytics.AnalyticsLoggers
import app.cyvato.garden.CreateQuaroZoPlantReminderUseCase
import base.BaseViewModel
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.quarozo.ReminderRepeatType
import com.melvario.cyvato.domain.model.quarozo.ReminderType
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder
import com.melvario.cyvato.presentation.screens.reminder.createnew.ReminderDefaultRepeatInterval
import network.NetworkMonitor
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import rb.T_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import newreminder.NewReminderPublicState

/**
 * plant supplies the name shown in the initial state and is passed along with the new reminder to
 * the use case.
 */
class NewReminderViewModel(
    val plant: QuaroZoPlant,
    val createQuaroZoPlantReminderUseCase: CreateQuaroZoPlantReminderUseCase,
    val networkManager: NetworkMonitor,
    val analytics: AnalyticsLoggers
) : BaseViewModel() {

    // The default reminder date is five minutes from now.
    val state = ub.w_2.a(
        NewReminderScreenState(
            plant.name,
            null,
            DateTime().plus(300000L),
            ReminderRepeatType.WEEKS,
            1,
            false
        )
    )

    /** The save button's state. */
    val publicState: Flow<NewReminderPublicState>
        get() = state.map { if (it.isLoading) NewReminderPublicState.SAVING else NewReminderPublicState.IDLE }

    fun onReminderClicked() = handleIntent(ShowSelectReminderTypePopupDialog.instance)
    fun onDateClicked() = handleIntent(ShowDatePicker.instance)
    fun onTimeClicked() = handleIntent(ShowTimerPicker.instance)
    fun onRepeatClicked() = handleIntent(ShowSetRepeatIntervalDialog.instance)
    fun onSaveClicked() = handleIntent(SetReminder.instance)
    fun onNavigationStateConsumed() = Unit
    fun onEvent(event: ViewEvent) = handleIntent(event)
    /** A view event from the screen's helpers; effects leave through the base class's emit(Any). */
    fun emit(event: ViewEvent) = handleIntent(event)

    /**
     * Events that carry data are matched with is, and singleton events are matched by equality
     * with their instance.
     */
    fun handleIntent(intent: ViewEvent) {
        when (intent) {
            is ShowSelectReminderTypePopupDialog -> {
                emit(ShowSelectReminderTypePopup.instance)
            }
            is SetReminderTypeAction -> {
                // Each state edit reads state.value, builds a copy and repeats while g returns
                // false, so every attempt starts from the newest value.
                do {
                    val value = state.value
                } while(!state.g(value, value.copy(reminderType = intent.type)))

                // Choosing a type resets the repeat unit and value to that type's defaults,
                // overwriting any interval picked earlier. The when has no else branch, so a new
                // ReminderType value needs a branch here.
                val repeatInterval = when(intent.type) {
                    ReminderType.WATER -> ReminderDefaultRepeatInterval.WATER
                    ReminderType.FERTILIZE -> ReminderDefaultRepeatInterval.FERTILIZE
                    ReminderType.REPOT -> ReminderDefaultRepeatInterval.REPOT
                }

                val repeatValue = repeatInterval.interval
                val repeatType = repeatInterval.repeatTimeUnit

                do {
                    val value = state.value
                } while(!state.g(value, value.copy(repeatType =  repeatType, repeatValue = repeatValue)))
            }
            is SetReminderDate -> {
                // The month is set before the day because withDayOfMonth throws for a day the
                // current month lacks. From Feb 10, picking Mar 31 gives Mar 10 and then Mar 31,
                // while setting the day first would fail on Feb 31.
                state.value.date.run {
                    withYear(intent.year)
                }.run {
                    withMonthOfYear(intent.month)
                }.run {
                    withDayOfMonth(intent.dayOfMonth)
                }.run {
                    do {
                        val value = state.value
                    } while(!state.g(value, value.copy(date = this)))
                }
            }
            is SetReminderTime -> {
                // Only the hour and minute change; seconds and milliseconds stay from the stored
                // date, so 10:03:27.500 with 14:30 picked becomes 14:30:27.500.
                state.value.date.run {
                    withHourOfDay(intent.hourOfDay)
                }.run {
                    withMinuteOfHour(intent.minute)
                }.run {
                    do {
                        val value = state.value
                    } while (!state.g(value, value.copy(date =  this)))
                }
            }
            is SetRepeatInterval -> {
                // The dialog's period and unit replace the stored ones as given, with no check
                // against the type's defaults.
                do {
                    val value = state.value
                } while (!state.g(value, value.copy(
                    repeatType = intent.type,
                    repeatValue = intent.period
                    )))
            }
            ShowSetRepeatIntervalDialog.instance -> {
                // The current interval is sent so the dialog opens with the values already in
                // effect, for example 1 WEEKS before any type is chosen.
                val repeatValue = state.value.repeatValue
                val repeatType = state.value.repeatType

                emit(
                    SetRepeatIntervalAction(
                        period = repeatValue,
                        repeatType
                    )
                )
            }
            ShowDatePicker.instance -> {
                val date = state.value.date
                emit(ShowDatePickerAction(date))
            }
            ShowTimerPicker.instance -> {
                val time = DateTime()
                emit(ShowTimerPickerAction(time))
            }
            BackPressedEvent.instance -> {
                emit(BackPressed.instance)
            }
            // With no type picked, the type popup is shown instead. valueOf throws
            // IllegalArgumentException if the presentation enum lacks the same name.
            SetReminder.instance -> {
                val type = state.value.reminderType ?: run {
                    emit(ShowSelectReminderTypePopup.instance)
                    return
                }
                val presentationType = com.melvario.cyvato.presentation.screens.reminder.common.ReminderType.valueOf(type.name)

                // The event is logged before the connectivity check, so it is sent even when the
                // save stops for lack of network.
                analytics.logEvent(
                    "reminder_set",
                    mapOf("type" to presentationType.analyticsName)
                )

                // This return comes before isLoading is set, so the save button never leaves IDLE
                // when offline.
                if (!networkManager.isConnected()) {
                    emit(
                        ShowMessage(R.string.common_no_internet_title, true)
                    )
                    return
                }

                // isLoading is set first so publicState reports SAVING while the date check and
                // the use case run.
                A2.i_2.v(com.google.crypto.tink.internal.u_2.e(this), T_2.c) {
                    do {
                        val value = state.value
                    } while (!state.g(value, value.copy(
                        isLoading = true
                    )))

                    // The state is read again after the flag is set, so the date and reminder
                    // fields come from this snapshot.
                    val currentState = state.value

                    val date = currentState.date

                    val currentDateTime = DateTime.now()

                    // The date is compared at save time. With the default of five minutes ahead, a
                    // form left open longer than that is rejected here until a new date or time is
                    // picked.
                    if (date.isBefore(currentDateTime)) {
                        emit(ShowMessage(R.string.date_should_be_in_future, false))

                        do {
                            val value = state.value
                        } while (!state.g(value, value.copy(
                            isLoading = false
                        )))

                        return@v
                    }

                    // withZone keeps the same instant and changes only the zone, so both fields
                    // start equal and hold the chosen moment expressed in UTC.
                    val itemReminder = QuaroZoPlantReminder(
                        firstReminderAt = date.withZone(DateTimeZone.UTC),
                        nextReminderAt = date.withZone(DateTimeZone.UTC),
                        id = "",
                        markedAsCompleted = false,
                        type = currentState.reminderType!!,
                        repeatInterval = currentState.repeatValue.toLong(),
                        repeatChronoUnit = currentState.repeatType
                    )

                    val result = createQuaroZoPlantReminderUseCase.execute(plant, itemReminder)

                    // On success the screen closes through BackPressed; on failure a general error
                    // message is shown and the form stays filled.
                    if (result.isSuccess) {
                        emit(BackPressed.instance)
                    } else {
                        emit(ShowMessage(R.string.garden_plant_settings_error_message, false))
                    }

                    // Reached after either outcome, returning the save button to IDLE.
                    do {
                        val value = state.value
                    } while (!state.g(value, value.copy(
                        isLoading = false
                    )))
                }
            }
        }
    }
}
