package instrument

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/** Marks an object that threw as crashing, so that its later calls are skipped. */
object ErrorReporter {
    private val crashing = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun isCrashing(o: Any): Boolean = crashing.contains(o)

    @JvmStatic
    fun report(o: Any, th: Throwable) {
        crashing.add(o)
        Log.w("ErrorReporter", th)
    }
}
