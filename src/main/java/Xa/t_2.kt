/*
 * Wraps one element in a read-only, single-item list.
 */
package Xa

/** b(element) = listOf(element). */
object t_2 {
    @JvmStatic
    fun <T> b(element: T): List<T> = listOf(element)
}
