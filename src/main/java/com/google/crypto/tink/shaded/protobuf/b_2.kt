package com.google.crypto.tink.shaded.protobuf

/** Base of protocol buffer messages. */
abstract class b_2 : A_2
