package Xa

/** Collection helpers: q = contains, D = plus, u/v = first/last or null, K = toList. */
object C_2 {
    @JvmStatic
    fun q(items: Iterable<*>, element: Any?): Boolean = items.contains(element)

    @JvmStatic
    fun D(items: Collection<*>, other: Iterable<*>): List<Any?> = items + other

    @JvmStatic
    fun u(items: List<*>): Any? = items.firstOrNull()

    @JvmStatic
    fun v(items: List<*>): Any? = items.lastOrNull()

    @JvmStatic
    fun <T> K(items: Iterable<T>): List<T> = items.toList()
}
