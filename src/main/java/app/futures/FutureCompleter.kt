package app.futures

import androidx.concurrent.futures.ResolvableFuture

/** Completes [future] with a value. */
class FutureCompleter(@JvmField val future: ResolvableFuture<Any?>?) {
    fun set(value: Any?): Boolean = future?.set(value) ?: false
}
