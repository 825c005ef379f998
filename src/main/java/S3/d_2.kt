/*
 * Callback interface: onSuccess receives a task's result, which may be null.
 */
package S3

/** OnSuccessListener. */
interface d_2 {
    fun onSuccess(value: Any?)
}
