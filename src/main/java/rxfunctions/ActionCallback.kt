package rxfunctions

/** An action to run. */
interface ActionCallback {
    fun run()
}
