package pa

import java.io.File

/** Compression step: moves the result to the destination file. */
class c_2(private val destination: File) : a_2.Step {
    override fun isDone(file: File): Boolean = file.absolutePath == destination.absolutePath

    override fun transform(file: File): File = file.copyTo(destination, true)
}
