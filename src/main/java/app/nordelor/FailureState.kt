package app.nordelor

/** Effect that closes the disease search screen. */
object FailureState : NordeLorEffect {
    override fun toString(): String = "CloseScreen"
}
