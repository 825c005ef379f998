package app.navigation

/** Applies [state] to a progress dialog already shown; the dialog only spins, so nothing changes. */
class ProgressUpdate(private val kind: Int, private val renderer: Any, private val state: Any) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) = Unit
}
