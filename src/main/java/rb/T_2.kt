/*
 * Exposes Dispatchers.IO as the static field c for callers without an instance.
 */
package rb

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers: c = IO. */
object T_2 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}
