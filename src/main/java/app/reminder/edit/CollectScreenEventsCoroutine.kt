/*
 * Forwards each EditReminderEffect from the view model's effects flow to the screen's side-effect
 * handler.
 */
package app.reminder.edit

import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen
import kotlinx.coroutines.flow.filterIsInstance

suspend fun EditReminderScreen.collectScreenEvents() {
    viewModel.effects.filterIsInstance<EditReminderEffect>().collect(EditReminderSideEffectHandler(this))
}
