package app.common

import java.io.Serializable

/** Turns a value to bytes and back (a disk-cache codec). */
interface ResourceMarker {
    fun toBytes(value: Serializable): ByteArray
    fun fromBytes(bytes: ByteArray): Any
}
