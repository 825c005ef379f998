/*
 * Lets code handle an activity result by implementing the single method n.
 */
package f

import androidx.activity.result.ActivityResultCallback

/** ActivityResultCallback as n(result). */
interface b_2 : ActivityResultCallback<Any?> {
    fun n(obj: Any?)

    override fun onActivityResult(result: Any?) = n(result)
}
