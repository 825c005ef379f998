package collections

/** First elements of untyped lists. */
object CollectionUtils {
    @JvmStatic
    fun first(list: List<*>): Any? = list.first()

    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
