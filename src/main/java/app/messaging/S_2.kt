package app.messaging

/** A store whose writer [a] takes requests; each write runs a follow-up once it is done. */
class S_2(@JvmField val a: Writer) {
    fun interface Writer {
        fun a(request: O_2): Pending
    }

    fun interface Pending {
        fun b(then: Runnable): Any?
    }
}
