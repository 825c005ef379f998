package u

import androidx.concurrent.futures.CallbackToFutureAdapter

/** A submitted camera request; b completes when the request has been handled. */
class P_2(@JvmField val a: Any?, @JvmField val template: F4.x_2) {
    lateinit var completer: CallbackToFutureAdapter.Completer<Any?>
    @JvmField val b: C4.l_2 = CallbackToFutureAdapter.getFuture<Any?> { completer = it; "request" }
}
