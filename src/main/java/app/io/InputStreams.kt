package app.io

import java.io.IOException
import java.io.InputStream

/** Reads the whole stream and closes it; null when the read fails. */
fun InputStream.readBytesOrNull(): ByteArray? = use {
    try {
        it.readBytes()
    } catch (e: IOException) {
        null
    }
}
