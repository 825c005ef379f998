/*
 * Receives a result as Any?, casts it to Boolean and passes it to the owner's current onResult for
 * every index value; a non-Boolean result makes the cast throw.
 */
package camera

import f.b_2

class PermissionResultCallback(
    val owner: CameraPermissionManager,
    val index: Int,
) : b_2 {
    override fun n(obj: Any?) {
        val granted = obj as Boolean
        when (index) {
            0 -> owner.onResult(granted)
            else -> owner.onResult(granted)
        }
    }
}
