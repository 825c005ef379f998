/*
 * Thin wrappers over NavHostFragment's controller lookup and Flow.collect.
 */
package app.core

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.Flow

/** Navigation and flow helpers of the home screen. */
object ModuleRegistry {
    /**
     * Throws IllegalStateException when no NavController is found for fragment.
     */
    fun navControllerOf(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /**
     * Suspends until flow completes, calling action on each value in order.
     */
    suspend fun <T> observe(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
}
