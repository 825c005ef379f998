/*
 * Names ActivityResultCallback over any result type as ActivityResultListener.
 */
package activityresult

typealias ActivityResultListener = androidx.activity.result.ActivityResultCallback<Any?>
