/*
 * Stateless static forwarders to kotlinx coroutines, Toast, Log and LayoutInflater, with nothing
 * cached or shared between calls.
 */
package A2

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Merged helpers: v = launch, K = run a block in a context, F = toast a string resource,
 * x/y = debug/info log, s = LayoutInflater.from.
 */
object i_2 {
    /**
     * start indexes CoroutineStart.entries (0 DEFAULT, 1 LAZY, 2 ATOMIC, 3 UNDISPATCHED), so any
     * other index throws, and a null context means EmptyCoroutineContext.
     */
    @JvmStatic
    fun v(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.entries[start], block)

    /**
     * Launches with the default start mode.
     */
    @JvmStatic
    fun v(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    /**
     * Suspends until block finishes in context, then resumes in the caller's context.
     */
    @JvmStatic
    suspend fun K(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) = withContext(context, block)

    @JvmStatic
    fun F(messageRes: Int, activity: Activity, long: Boolean) {
        // long selects LENGTH_LONG, otherwise LENGTH_SHORT.
        Toast.makeText(activity, messageRes, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun x(message: String) {
        // x and y log at debug and info level under the same tag.
        Log.d("FIAM.Headless", message)
    }

    @JvmStatic
    fun y(message: String) {
        Log.i("FIAM.Headless", message)
    }

    @JvmStatic
    fun s(context: Context): LayoutInflater = LayoutInflater.from(context)
}
