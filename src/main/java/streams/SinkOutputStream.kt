/*
 * Lets java.io writers append bytes to an okio Buffer.
 */
package streams

import java.io.OutputStream
import okio.Buffer

/** Writes into an okio buffer. */
class SinkOutputStream(val kind: Int, private val buffer: Buffer) : OutputStream() {
    override fun write(b: Int) {
        // Only the low eight bits of b are written.
        buffer.writeByte(b)
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        buffer.write(b, off, len)
    }
}
