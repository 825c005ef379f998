// Stand-in for a crash report's binary-image builder (name, base address, size, uuid).
package com.google.firebase.messaging

class q_2(private val kind: Int) {
    data class BinaryImage(val name: String, val baseAddress: Long, val size: Long, val uuid: String?)

    @JvmField var a: String? = null
    @JvmField var b: Long = 0
    @JvmField var c: Long = 0
    @JvmField var d: String? = null

    fun f() = BinaryImage(a ?: throw IllegalStateException("Missing required properties: name"), b, c, d)
}
