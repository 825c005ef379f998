/*
 * Ties state observation to the fragment's view lifecycle: observeState starts at minActiveState,
 * is cancelled below it, and starts again on return.
 */
package app.reminder.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs [ObserveStateCoroutine] for [screen] while the fragment's view lifecycle
 * is at least in [minActiveState].
 */
class ScreenEventsLauncher(
    val fragment: Fragment,
    val minActiveState: Lifecycle.State,
    val completion: Continuation<Unit>?,
    val screen: EditReminderScreen,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        // viewLifecycleOwner throws IllegalStateException when the fragment has no view, so launch
        // must run while the view exists.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Suspends until the lifecycle is destroyed.
        lifecycle.repeatOnLifecycle(
            minActiveState,
            ObserveStateCoroutine(screen)::observeState
        )
    }
}
