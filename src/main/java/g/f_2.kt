/*
 * Wraps androidx's RequestPermission contract so that its results travel as untyped values. The
 * intent and the parsed result come straight from the wrapped contract.
 */
package g

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Permission request contract (kind 0 = RequestPermission); the result is whether it was granted. */
class f_2(private val kind: Int) : ActivityResultContract<String, Any?>() {
    private val contract = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String): Intent = contract.createIntent(context, input)

    /**
     * The answer is rewrapped because the inner SynchronousResult is typed Boolean while this one
     * is Any?. A null still means the system must be asked.
     */
    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)?.let { SynchronousResult(it.value) }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
