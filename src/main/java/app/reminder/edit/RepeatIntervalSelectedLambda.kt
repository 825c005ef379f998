package app.reminder.edit

import com.melvario.cyvato.domain.model.quarozo.ReminderRepeatType
import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen

/**
 * Sends a [SetRepeatInterval] to the view model; kind 0 enables repeating, any other kind disables it.
 */
class RepeatIntervalSelectedLambda(
    val screen: EditReminderScreen,
    val kind: Int,
) : Function2<Int, ReminderRepeatType, Unit> {
    /**
     * period and type pass through unchanged; only the repeat flag depends on kind, and any
     * non-zero kind disables repeating.
     */
    override fun invoke(period: Int, type: ReminderRepeatType) {
        when (kind) {
            0 -> screen.viewModel.onEvent(SetRepeatInterval(period, type, true))
            else -> screen.viewModel.onEvent(SetRepeatInterval(period, type, false))
        }
    }
}
