/*
 * Both functions return the owner's lifecycleScope, a coroutine scope that is cancelled when that
 * lifecycle is destroyed.
 */
package scopes

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

object LifecycleOwners {
    fun coroutineScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
    fun lifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
