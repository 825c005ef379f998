/*
 * Builds a read-only map with a single entry from one pair.
 */
package Xa

/** b(pair) = mapOf(pair). */
object M_2 {
    @JvmStatic
    fun <K, V> b(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
