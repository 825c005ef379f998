package com.google.crypto.tink.shaded.protobuf

/** An immutable byte string. */
class k_2(private val bytes: ByteArray)
