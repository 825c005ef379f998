package sessions

/** Creates the object a session delegates to. */
interface SessionCallback {
    fun createDelegate(): Any
}
