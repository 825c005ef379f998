/*
 * Names AndroidX ActivityResult, a result code plus an optional Intent.
 */
package activityresult

typealias ActivityResultData = androidx.activity.result.ActivityResult
