package S3

import java.util.concurrent.Executor

/** A completed Task: m() is its result; j continues with a Continuation, q with a SuccessContinuation. */
class i_2(private val result: Any?, @JvmField val exception: Exception? = null) {
    fun m(): Any? {
        if (exception != null) throw IllegalStateException(exception)
        return result
    }

    fun j(executor: Executor, continuation: a_2): i_2 = try {
        when (val next = continuation.h(this)) {
            is i_2 -> next
            else -> i_2(next)
        }
    } catch (e: Exception) {
        i_2(null, e)
    }

    fun q(executor: Executor, continuation: f_2): i_2 =
        if (exception != null) this else try {
            continuation.p(result)
        } catch (e: Exception) {
            i_2(null, e)
        }
}
