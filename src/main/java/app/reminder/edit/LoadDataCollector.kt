/*
 * Moves the window-insets collection onto the main thread, with no extra dispatch when the caller
 * is already there.
 */
package app.reminder.edit

import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [FinishOnCloseCollector] on the immediate main dispatcher.
 */
class LoadDataCollector(val screen: EditReminderScreen) {
    suspend fun collect(
        scope: CoroutineScope,
    ) {
        // The bound collect reference serves as the block and receives the new scope.
        withContext(
            Dispatchers.Main.immediate,
            FinishOnCloseCollector(screen)::collect
        )
    }
}
