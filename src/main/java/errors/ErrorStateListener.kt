package errors

/** Receives an error. */
interface ErrorStateListener {
    fun accept(it: ErrorState)
}
