/*
 * Collects reminder state into the views whenever the fragment's view lifecycle reaches
 * lifecycleState, and cancels it below that state. It suspends until the view lifecycle is
 * destroyed.
 */
package app.reminder

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.reminder.createnew.NewReminderScreen
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectLifecycleState(fragment: Fragment, lifecycleState: Lifecycle.State, screen: NewReminderScreen) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
        observeReminderEvents(screen)
    }
}
