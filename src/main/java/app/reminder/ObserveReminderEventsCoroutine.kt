/*
 * Renders each reminder state into the views; the collection never completes normally and ends
 * only on cancellation.
 */
package app.reminder

import com.melvario.cyvato.presentation.screens.reminder.createnew.NewReminderScreen
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.observeReminderEvents(screen: NewReminderScreen): Nothing =
    screen.viewModel.state.collect(NewReminderEffectHandler(screen, 1))
