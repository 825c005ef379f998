package u

/** Camera control that submits requests through a; e is the default request configuration. */
open class Q_2(@JvmField val a: Submitter) {
    fun interface Submitter {
        fun a(request: P_2)
    }

    companion object {
        @JvmField val e: Any? = null
    }
}
