/*
 * The base for named work items that carry their queue, a next execution time, and a runOnce step
 * returning a Long.
 */
package app.taskrunner

abstract class Task(val name: String, val cancelable: Boolean) {
    var queue: TaskQueue? = null
    var nextExecuteNanoTime: Long = -1L

    abstract fun runOnce(): Long

    /**
     * Final, so every task prints as its name alone.
     */
    final override fun toString(): String {
        return name
    }
}
