/*
 * Forwards to repeatOnLifecycle, which starts block each time lifecycle reaches state and cancels
 * it when the lifecycle drops below that state.
 */
package B3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** RepeatOnLifecycleKt: v = repeatOnLifecycle. */
object a_2 {
    @JvmStatic
    suspend fun v(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        lifecycle.repeatOnLifecycle(state, block)
}
