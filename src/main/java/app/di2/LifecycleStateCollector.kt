/*
 * Ties ScreenStateCollector to a lifecycle state, restarting it with the stored activity and nav
 * controller whenever the owner comes back to that state and cancelling it whenever the lifecycle
 * drops below it.
 */
package app.di2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.melvario.cyvato.presentation.MainActivity

class LifecycleStateCollector(
    private val owner: AppCompatActivity,
    private val lifecycle: Lifecycle.State,
    private val activity: MainActivity,
    private val navController: NavController,
) {
    /** Runs [ScreenStateCollector] each time the owner's lifecycle reaches [lifecycle]. */
    suspend fun collect() {
        // Suspends until the owner is destroyed, not just until collection stops.
        owner.lifecycle.repeatOnLifecycle(lifecycle) {
            // The block's receiver is the CoroutineScope passed as this, and a fresh
            // ScreenStateCollector is built on every restart.
            ScreenStateCollector(activity, navController).collect(this)
        }
    }

}
