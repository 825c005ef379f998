// Stand-in for Firebase Analytics' measurement service context: flag config, leveled log kept in memory, task scheduler.
package measurement

import java.util.concurrent.Executors

class MeasurementContext(@JvmField val config: Config, @JvmField val log: Log, @JvmField val scheduler: Scheduler) {
    class Config(private val enabled: Set<MeasurementFlags>) {
        fun isEnabled(scope: String?, flag: MeasurementFlags) = flag in enabled
    }

    class Log {
        class Channel(private val level: Char) {
            val lines = ArrayList<String>()
            fun write(message: String) = synchronized(lines) { lines.add("$level $message") }
        }

        @JvmField val warn = Channel('W')
        @JvmField val info = Channel('I')
    }

    class Scheduler {
        private val worker = Executors.newSingleThreadExecutor()
        fun post(task: Runnable) { worker.execute(task) }
    }

    companion object {
        @JvmStatic
        fun checkInitialized(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}
