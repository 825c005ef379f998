package pa

import java.io.File

/** Compression settings: a lists the steps, run in order until each reports the file done. */
class a_2 {
    @JvmField val a: MutableList<Step> = ArrayList()
    val steps: List<Step> get() = a

    interface Step {
        fun isDone(file: File): Boolean
        fun transform(file: File): File
    }
}
