package app.reminder.edit

import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen

/**
 * Does not return on its own. Each effect is handled against this screen until the caller cancels.
 */
suspend fun EditReminderScreen.collectScreenEvents() {
    viewModel().effects.collect(EditReminderSideEffectHandler(this))
}
