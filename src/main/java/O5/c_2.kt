/*
 * Functional interface: get supplies a value on demand, possibly null.
 */
package O5

/** Provider. */
fun interface c_2 {
    fun get(): Any?
}
