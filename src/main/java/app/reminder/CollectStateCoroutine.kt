/*
 * Hands the endless insets collection to CoroutineLauncher.withContext with
 * Dispatchers.Main.immediate, so it ends only when its coroutine is cancelled.
 */
package app.reminder

import app.codes.CoroutineLauncher
import com.melvario.cyvato.presentation.screens.reminder.createnew.NewReminderScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal suspend fun CoroutineScope.collectState(screen: NewReminderScreen) {
    CoroutineLauncher.withContext(Dispatchers.Main.immediate) {
        observeEvents(screen)
    }
}
