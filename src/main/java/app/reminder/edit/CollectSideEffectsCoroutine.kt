/*
 * Runs screen-event collection only while the screen's view lifecycle is at least a given state.
 * repeatOnLifecycle cancels collection when the view drops below that state and restarts it when
 * the view returns.
 */
package app.reminder.edit

import androidx.lifecycle.Lifecycle
import androidx.fragment.app.Fragment
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.melvario.cyvato.presentation.screens.reminder.edit.EditReminderScreen

suspend fun EditReminderScreen.collectSideEffects(state: Lifecycle.State) {
    // Uses the view lifecycle rather than the fragment's, so collection ends when the view is
    // destroyed.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        collectScreenEvents()
    }
}

/** Launch block for EditReminderScreen: collects side effects while the view is at least [minActiveState]. */
class CollectSideEffectsCoroutine(
    val fragment: Fragment,
    val minActiveState: Lifecycle.State,
    val completion: Continuation<Unit>?,
    val screen: EditReminderScreen,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until collection ends, because repeatOnLifecycle returns only once the lifecycle is
     * destroyed or the caller is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        screen.collectSideEffects(minActiveState)
    }
}
