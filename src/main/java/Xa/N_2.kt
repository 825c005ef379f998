package Xa

/** d() = emptyMap(), f(pairs) = mapOf(pairs). */
object N_2 {
    @JvmStatic
    fun d(): Map<Any?, Any?> = emptyMap()

    @JvmStatic
    fun <K, V> f(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
