package La

import java.util.concurrent.atomic.AtomicReference

/** Single observer holding its upstream disposable; d is the downstream, a() runs when done. */
open class c_2(@JvmField val d: Downstream) : AtomicReference<Any?>() {
    interface Downstream {
        fun onSuccess(value: Any?)
        fun onError(error: Throwable)
    }

    open fun a() {}
}
