package app.process

import java.io.File

object ProcessNameProvider {
    /** The name of this process as the kernel lists it, or null when unreadable. */
    @JvmStatic
    fun processName(): String? = try {
        File("/proc/self/cmdline").readText().substringBefore('\u0000').ifEmpty { null }
    } catch (e: java.io.IOException) {
        null
    }
}
