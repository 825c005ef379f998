/*
 * Runs ErrorEventCollector only while the owner's lifecycle is at least the given state, and
 * cancels it when the lifecycle falls below that state.
 */
package app.di2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melvario.cyvato.presentation.MainActivity

class LifecycleErrorCollector(
    private val owner: AppCompatActivity,
    private val lifecycle: Lifecycle.State,
    private val activity: MainActivity
) {
    suspend fun collect() {
        // repeatOnLifecycle suspends until the owner is destroyed, so the calling coroutine stays
        // busy until then.
        owner.lifecycle.repeatOnLifecycle(lifecycle) {
            ErrorEventCollector(activity).collect()
        }
    }
}
