package app.encoding.api

import app.encoding.proto.ProtoEncoderContext
import java.io.IOException

/** Writes a value's fields into an encoder context. */
interface Encoder {
    @Throws(IOException::class)
    fun encode(value: Any, context: ProtoEncoderContext)
}
