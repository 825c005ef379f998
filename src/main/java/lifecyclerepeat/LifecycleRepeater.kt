package lifecyclerepeat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

object LifecycleRepeater {
    /** Runs [block] each time [lifecycle] reaches [state] and cancels it when it drops below. */
    suspend fun repeatOnState(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        lifecycle.repeatOnLifecycle(state, block)
}
