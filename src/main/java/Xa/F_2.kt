package Xa

/** The empty list (d). */
object F_2 {
    @JvmField val d: List<Nothing> = emptyList()
}
