/*
 * Names the CallbackToFutureAdapter completer of any result ChainResult.
 */
package concurrent

typealias ChainResult = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
