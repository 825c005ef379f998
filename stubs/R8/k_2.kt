// Stand-in for Firebase Sessions/Crashlytics' process details builder (d name, e pid, i importance, v default process).
package R8

import j5.V_2

class k_2(private val kind: Int) {
    @JvmField var d: String? = null
    @JvmField var e: Int = 0
    @JvmField var i: Int = 0
    @JvmField var v: Boolean = false

    fun d() = V_2(d ?: throw IllegalStateException("Missing required properties: processName"), e, i, v)
}
