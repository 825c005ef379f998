/*
 * Gets an owner's lifecycle-bound coroutine scope, which is cancelled when that lifecycle is
 * destroyed.
 */
package lifecycleowners

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

object LifecycleOwners {
    fun coroutineScopeOf(owner: LifecycleOwner) = owner.lifecycleScope
}
