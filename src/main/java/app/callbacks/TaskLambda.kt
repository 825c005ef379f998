/*
 * Wraps one function so that kind 0 runs it on a ResultItem and returns Unit, while any other kind
 * uses it to rebuild a Throwable.
 */
package app.callbacks

import app.results.ResultItem

public class TaskLambda(
  private val kind: Int,
  private val function: (Any?) -> Any?,
) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    return when (kind) {
      0 -> {
        function(input as ResultItem<*>)
        Unit
      }
      else -> {
        // This cast is outside runCatching, so a non-Throwable input throws rather than giving
        // null.
        val original = input as Throwable
        // Keeps the recreated exception only if it still carries the original message.
        runCatching {
          val ex = function(original) as Throwable
          if (original.message != ex.message && ex.message != original.toString()) {
            null
          } else {
            ex
          }
        }.getOrNull()
      }
    }
  }
}
