package app.crypto.mac

import app.crypto.bytes.ByteSequence
import app.crypto.secret.KeyBytes

/** A MAC key's parameters, the prefix put before its output, its secret bytes and its ID. */
class MacKey(val parameters: MacParameters?, val outputPrefix: ByteSequence, val keyBytes: KeyBytes?, val idRequirement: Int?)
