/*
 * One eagerly created Logger, reached through get(), forwards each debug message to Log.d
 * unchanged.
 */
package logging

import android.util.Log

/** The shared debug logger. */
class Logger private constructor() {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun get(): Logger = instance
    }
}
