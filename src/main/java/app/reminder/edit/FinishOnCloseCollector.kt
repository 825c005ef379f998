package app.reminder.edit

import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the shared window insets with an [InsetsEffectHandler].
 * The collection never completes normally.
 */
class FinishOnCloseCollector(val screen: EditReminderScreen) {
    suspend fun collect(scope: CoroutineScope) {
        // Ends only through cancellation from repeatOnLifecycle; each insets value pads the root.
        (screen.navigator.value as app.state.PaywallScreenState).windowInsets.collect(
            InsetsEffectHandler(screen)
        )
    }
}
