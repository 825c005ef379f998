package app.dispatch

import android.util.JsonReader
import java.io.IOException

/** Reads one object from a JSON stream. */
interface JsonObjectReader {
    @Throws(IOException::class)
    fun readFrom(reader: JsonReader): Any?
}
