/*
 * A function object that forwards a chosen repeat period and type to the screen's view model as a
 * SetRepeatIntervalIntent. The boolean is true only when caller is 0 and false for any other
 * value.
 */
package app.reminder

import com.melvario.cyvato.domain.model.quarozo.ReminderRepeatType
import com.melvario.cyvato.presentation.screens.reminder.createnew.NewReminderScreen

class RepeatTypeSelectedLambda(screen: NewReminderScreen, caller: Int) :
    (Int, ReminderRepeatType) -> Unit {
    val screen: NewReminderScreen
    val caller: Int
    override fun invoke(period: Int, type: ReminderRepeatType) {
        if (caller == 0) {
            screen.viewModel.onEvent(SetRepeatIntervalIntent(period, type, true))
        } else {
            screen.viewModel.onEvent(SetRepeatIntervalIntent(period, type, false))
        }
    }

    init {
        this.screen = screen
        this.caller = caller
    }
}
