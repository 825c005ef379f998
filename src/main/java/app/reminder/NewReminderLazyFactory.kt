package app.reminder

import app.format.ReminderRepeatFormatter
import com.melvario.cyvato.presentation.screens.reminder.createnew.NewReminderScreen

/**
 * Creates the [ReminderRepeatFormatter] used to describe the repeat interval.
 */
internal fun NewReminderScreen.createRepeatFormatter(): ReminderRepeatFormatter = ReminderRepeatFormatter(resources)

/**
 * The flow is built from the plant passed in the screen arguments.
 */
internal fun NewReminderScreen.createPlantFlow() = ub.w_2.e(args.plant)
