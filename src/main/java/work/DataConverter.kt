package work

import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

/** Serialises a work input or output map: the entry count, then each key and value. */
object DataConverter {
    @JvmStatic
    fun toByteArray(data: Map<String, Any?>): ByteArray? {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { out ->
            out.writeInt(data.size)
            for ((key, value) in data) {
                out.writeUTF(key)
                out.writeObject(value)
            }
        }
        return bytes.toByteArray()
    }
}
