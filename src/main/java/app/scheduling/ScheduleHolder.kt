package app.scheduling

import app.futures.FutureCompleter
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

/**
 * A callable posted to a Handler; when it runs, its result, or the exception it throws, completes
 * the completer still held in [completerRef].
 */
class ScheduleHolder(private val callable: Callable<*>) : Runnable {
    @JvmField
    val completerRef = AtomicReference<FutureCompleter?>()

    override fun run() {
        val completer = completerRef.getAndSet(null) ?: return
        try {
            completer.set(callable.call())
        } catch (e: Exception) {
            completer.future?.setException(e)
        }
    }
}
