/*
 * Creates finished results synchronously. x wraps a value, and h wraps what a callable returns or
 * the Exception it throws.
 */
package j5

import java.util.concurrent.Callable
import java.util.concurrent.Executor

/** Tasks: x(value) = forResult, h(executor, callable) = call. */
object m0_2 {
    @JvmStatic
    fun x(value: Any?): S3.i_2 = S3.i_2(value)

    @JvmStatic
    fun h(executor: Executor, callable: Callable<*>): S3.i_2 = try {
        S3.i_2(callable.call())
    } catch (e: Exception) {
        S3.i_2(null, e)
    }
}
