/*
 * Adapts a ByteBuffer to MediaDataSource by reading at absolute positions, moving the buffer's
 * position on each read.
 */
package app.media.io

import android.media.MediaDataSource
import java.nio.ByteBuffer

/** Serves a byte buffer to a MediaMetadataRetriever. */
class ByteBufferStream(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, out: ByteArray, offset: Int, size: Int): Int {
        // A read at or past the limit returns -1, the end-of-data signal.
        if (position >= buffer.limit()) return -1
        buffer.position(position.toInt())
        // Example: with limit 100, position 90 and size 32, n is 10.
        val n = minOf(size, buffer.remaining())
        buffer.get(out, offset, n)
        return n
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
