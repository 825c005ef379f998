package com.google.crypto.tink.shaded.protobuf

/** A protocol buffer message (Tink is not a dependency of this build). */
interface A_2
