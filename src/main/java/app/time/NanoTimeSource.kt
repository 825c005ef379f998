package app.time

/**
 * Time source backed by [System.nanoTime].
 */
object NanoTimeSource {

    /** Reading of [System.nanoTime] taken when this object is initialized. */
    val startNanos: Long = System.nanoTime()

    /**
     * Fixed label; it never includes a clock reading or startNanos.
     */
    override fun toString(): String = "TimeSource(System.nanoTime())"
}
