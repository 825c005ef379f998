package timing

import kotlin.time.measureTime
import org.koin.core.time.inMs

object Timing {
    /** Runs [block] and returns how long it took, in milliseconds. */
    fun measureMillis(block: () -> Unit): Double = measureTime(block).inMs
}
