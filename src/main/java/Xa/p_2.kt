package Xa

/** m(array) = the array as a list. */
object p_2 {
    @JvmStatic
    fun <T> m(items: Array<out T>): List<T> = items.toList()
}
