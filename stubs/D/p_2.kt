// Stand-in for Firebase Remote Config's settings and their builder (fetch timeout and minimum fetch interval, in seconds).
package D

class p_2() {
    @JvmField var a: Long = 60L
    @JvmField var b: Long = 43200L

    /** Settings built from [builder]. */
    constructor(builder: p_2, kind: Int) : this() {
        a = builder.a
        b = builder.b
    }
}
