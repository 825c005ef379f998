package app.reminder.edit

import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen
import kotlinx.coroutines.CoroutineScope
import app.reminder.edit.observeState as renderState

suspend fun EditReminderScreen.observeState() {
    // StateFlow hands its current value to a new collector, so the screen renders at once.
    viewModel.state.collect(EditReminderEffectHandler(this))
}

/** Renders [screen]'s state; observeState fits repeatOnLifecycle's block as a method reference. */
class ObserveStateCoroutine(val screen: EditReminderScreen) {
    suspend fun observeState(scope: CoroutineScope) {
        screen.renderState()
    }
}
