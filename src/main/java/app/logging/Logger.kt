/*
 * Compares each message's level against the configured threshold before printing. The level field
 * is lateinit, so it must be assigned before any call.
 */
package app.logging

class Logger {
    lateinit var level: LogLevel

    fun debug(msg: String) {
        log(LogLevel.DEBUG, msg)
    }

    fun log(level: LogLevel, msg: String) {
        if (this.level <= level) {
            System.err.println("should not see this - $level - $msg")
        }
    }

    fun isLoggable(lvl: LogLevel): Boolean {
        return this.level <= lvl
    }
}
