/*
 * Pads the root for each window-insets value; the collection never returns normally and ends only
 * through cancellation.
 */
package app.reminder

import com.melvario.cyvato.presentation.screens.reminder.createnew.NewReminderScreen
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.observeEvents(screen: NewReminderScreen): Nothing =
    screen.insetsViewModel.windowInsets.collect(NewReminderEffectHandler(screen, 2))
