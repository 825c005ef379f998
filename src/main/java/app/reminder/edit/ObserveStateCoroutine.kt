package app.reminder.edit

import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen

suspend fun EditReminderScreen.observeState() {
    // StateFlow hands its current value to a new collector, so the screen renders at once.
    viewModel().state.collect(EditReminderEffectHandler(this))
}
