package A

/** Image reader listener: i counts the images handed on under the lock d; f receives the reader. */
abstract class O_2 {
    @JvmField val d = Any()
    @JvmField var i = 0

    abstract fun f(reader: C.P_2)
}
