/*
 * Static entry points that callers reach without an instance. Each one forwards to a single
 * Navigation, Koin scope, coroutine or definition call.
 */
package rb

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Merged helpers: z = findNavController, e/f = androidContext/androidApplication, c = SupervisorJob, h = awaitClose, d0 = mark as view model. */
object I_2 {
    /**
     * Throws IllegalStateException when neither the fragment nor any parent fragment has a
     * NavController.
     */
    @JvmStatic
    fun z(fragment: Fragment): Navigation = Navigation(NavHostFragment.findNavController(fragment))

    @JvmStatic
    fun e(scope: hc.a_2): Context = scope.c(null, Context::class, null)

    @JvmStatic
    fun f(scope: hc.a_2): Application = scope.c(null, Application::class, null)

    /**
     * When a child of this job fails, its siblings and the job itself are not cancelled.
     */
    @JvmStatic
    fun c() = SupervisorJob()

    /**
     * Suspends until the channel is closed or the producer is cancelled, then runs block.
     */
    @JvmStatic
    suspend fun h(scope: ProducerScope<*>, block: () -> Unit) = scope.awaitClose(block)

    @JvmStatic
    fun d0(definition: ac.b_2) {
        definition.isViewModel = true
    }

    /** NavController: o = navigate, p = popBackStack, r = popBackStack(destination, inclusive). */
    class Navigation(val controller: NavController) {
        fun o(directions: NavDirections) = controller.navigate(directions)
        fun p(): Boolean = controller.popBackStack()
        /**
         * Returns false when destinationId is not on the back stack. With inclusive set, that
         * destination is popped as well.
         */
        fun r(destinationId: Int, inclusive: Boolean): Boolean = controller.popBackStack(destinationId, inclusive)
    }
}
