/*
 * Exposes Kotlin's lazy Sequence.filter as a static method for Java callers.
 */
package app.util.sequence

object SequenceFilters {
    @JvmStatic
    fun <T> filter(sequence: Sequence<T>, predicate: (T) -> Boolean): Sequence<T> = sequence.filter(predicate)
}
