/*
 * Forwards to util.CoroutineLauncher's message call and to kotlinx withContext, so callers reach
 * both through one object.
 */
package app.codes

import android.app.Activity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Message and dispatcher helpers of the new-reminder screen. */
object CoroutineLauncher {
    fun show(messageRes: Int, activity: Activity, long: Boolean) = util.CoroutineLauncher.showMessage(messageRes, activity, long)

    /**
     * Suspends, runs block on context, and returns its result unchanged.
     */
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
