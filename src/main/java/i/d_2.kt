package i

/** Alert dialog parameters: f = cancelable. */
class d_2 {
    @JvmField var f: Boolean = true
}
