/*
 * Orders values by swapping the compareTo arguments, so larger values come first; reversed()
 * returns NaturalOrder.
 */
package app.ordering

internal object ReverseNaturalOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrder
}
