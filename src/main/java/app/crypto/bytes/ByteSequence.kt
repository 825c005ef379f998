/*
 * copyFrom copies the array, so later writes to the caller's array leave it unchanged.
 */
package app.crypto.bytes

/** An immutable byte sequence. */
class ByteSequence private constructor(private val data: ByteArray) {
    companion object {
        @JvmStatic
        fun copyFrom(data: ByteArray): ByteSequence = ByteSequence(data.copyOf())
    }
}
