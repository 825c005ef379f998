package collections

/** Kotlin's empty list object; [DEFAULT] is its instance, a definition's secondary types when it binds none. */
object BeanOptions : List<Nothing> by emptyList() {
    @JvmField val DEFAULT: List<Nothing> = this
}
