package app.items

typealias NavDestination = androidx.navigation.NavDestination

/** A linked structure walked from its start node. */
interface ItemSource {
    val startNode: Any?
    fun walk(start: Any?, includeStart: Boolean): Sequence<Any?>
}

object ItemSelector {
    @JvmField
    val DEFAULT: (Any?) -> Boolean = { it != null }
}
