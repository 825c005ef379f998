/*
 * Thin wrappers over NavHostFragment's controller lookup and Flow.collect.
 */
package app.common

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.Flow

/** Navigation and flow helpers of the screens. */
object ModuleRegistry {
    /**
     * Throws IllegalStateException when no NavController is found for fragment.
     */
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /**
     * Suspends until flow completes, calling action on each value in order.
     */
    suspend fun <T> collectIn(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
}
