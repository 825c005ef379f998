package com.google.crypto.tink.shaded.protobuf

import java.io.IOException

/** A protocol buffer that could not be parsed. */
class G_2(message: String) : IOException(message)
