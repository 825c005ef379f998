package app.nordelor

/** Request to close the disease search screen; [Retry] repeats the last search. */
object CloseScreenEvent : NordeLorIntent {
    val BUTTON_CLICKED: CloseScreenEvent get() = this
    val CLOSE_REQUESTED: CloseScreenEvent get() = this

    object Retry : NordeLorIntent {
        override fun toString(): String = "Retry"
    }

    override fun toString(): String = "CloseScreen"
}
