package app.reminder.edit

import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the screen's shared events with an [EditReminderEffectHandler].
 * The collection never completes normally.
 */
class FinishOnCloseCollector(val screen: EditReminderScreen) {
    suspend fun collect(scope: CoroutineScope) {
        // Ends only through cancellation from repeatOnLifecycle; kind 2 chooses the handler's
        // behaviour.
        screen.paywallScreenState.events.collect(
            EditReminderEffectHandler(screen, 2)
        )
    }
}
