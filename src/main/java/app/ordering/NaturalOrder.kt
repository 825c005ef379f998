/*
 * Orders values by their own compareTo; reversed() gives ReverseNaturalOrder, and that gives this
 * back.
 */
package app.ordering

internal object NaturalOrder : Comparator<Comparable<Any?>> {

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any?>> = ReverseNaturalOrder
}
