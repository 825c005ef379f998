package F

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Futures: d(value) is an already completed future. */
object f_2 {
    @JvmStatic
    fun d(value: Any?): C4.l_2 = CallbackToFutureAdapter.getFuture<Any?> { it.set(value); "immediateFuture" }
}
