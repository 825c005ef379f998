package hb

import java.io.File

/** d(source, target) copies a file, replacing the target. */
object n_2 {
    @JvmStatic
    fun d(source: File, target: File): File = source.copyTo(target, true)
}
