package app.encoding.proto

import app.encoding.api.ObjectValueEncoder
import java.io.OutputStream

/** Where encoders write: the output stream and the encoders to use for nested values. */
class ProtoEncoderContext(
    val output: OutputStream,
    val objectEncoders: Map<Class<*>, *>,
    val valueEncoders: Map<Class<*>, *>,
    val fallbackEncoder: ObjectValueEncoder?,
)
