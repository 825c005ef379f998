package app.crypto.mac

import app.crypto.bytes.ByteSequence

/** A MAC key's parameters and the prefix put before its output. */
class MacKey(val parameters: MacParameters?, val outputPrefix: ByteSequence)
