/*
 * Creates MutableStateFlow holders and writes task runner log lines at FINE level, with durations
 * formatted to a fixed width.
 */
package app.util

import java.util.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow

/** State holder factory and the task runner's log helpers. */
object ResultSupplier {
    private val logger: Logger = Logger.getLogger("TaskRunner")

    fun <T> createState(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)

    fun log(task: Any, queue: Any, message: String) {
        // Pads the message to 22 characters so task names line up.
        logger.fine("$queue ${String.format("%-22s", message)}: $task")
    }

    /** Formats [ns] nanoseconds as a right-aligned duration, e.g. "  12 ms". */
    fun formatDuration(ns: Long): String {
        // Thresholds sit at 999_500 so nothing prints as 1000 µs; e.g. 1_499_999 ns gives
        // (1_499_999 + 500_000) / 1_000_000 = 1 ms.
        val s = when {
            ns <= -999_500_000 -> "${(ns - 500_000_000) / 1_000_000_000} s "
            ns <= -999_500 -> "${(ns - 500_000) / 1_000_000} ms"
            ns <= 0 -> "${(ns - 500) / 1_000} µs"
            ns < 999_500 -> "${(ns + 500) / 1_000} µs"
            ns < 999_500_000 -> "${(ns + 500_000) / 1_000_000} ms"
            else -> "${(ns + 500_000_000) / 1_000_000_000} s "
        }
        return String.format("%6s", s)
    }
}
