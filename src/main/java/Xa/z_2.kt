package Xa

/** l(elements, destination) adds all elements to destination. */
object z_2 {
    @JvmStatic
    fun <T> l(elements: Iterable<T>, destination: MutableCollection<in T>): Boolean = destination.addAll(elements)
}
