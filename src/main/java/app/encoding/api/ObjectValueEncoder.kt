package app.encoding.api

/** Encoder for objects written as nested messages. */
interface ObjectValueEncoder : Encoder
