package app.crypto.secret

/** Secret key material. */
class KeyBytes(private val bytes: ByteArray) {
    fun size(): Int = bytes.size
}
