package transport

/** Turns an event into the payload sent. */
interface PayloadTransformer {
    fun apply(o: Any?): Any?
}
