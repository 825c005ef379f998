package util

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Coroutine and inflater helpers in the shape the compiled call sites use. */
object CoroutineLauncher {
    /** launch with the compiled default-argument shape: start and mask only mark defaults. */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    suspend fun <T> runIn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    fun layoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    /** Shows [messageRes] at the bottom of [activity]; [long] keeps it longer (errors, no connection). */
    fun showMessage(messageRes: Int, activity: Activity, long: Boolean) {
        Snackbar.make(activity.findViewById<android.view.View>(android.R.id.content)!!, messageRes, if (long) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT).show()
    }
}
