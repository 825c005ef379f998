/*
 * Delegates its string form to NanoTimeSource, so both print alike.
 */
package app.time

object SystemTimeSource {

    override fun toString(): String = NanoTimeSource.toString()
}
