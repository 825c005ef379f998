package app.scheduling

import app.futures.FutureCompleter
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

/** A callable posted to a Handler; when it runs, its result completes the completer still held in [completerRef]. */
class ScheduleHolder(private val callable: Callable<*>) : Runnable {
    @JvmField
    val completerRef = AtomicReference<FutureCompleter?>()

    override fun run() {
        completerRef.getAndSet(null)?.set(callable.call())
    }
}
