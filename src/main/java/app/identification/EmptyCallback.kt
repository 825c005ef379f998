/*
 * A no-op function object. The shared INSTANCE serves wherever a callback that does nothing is
 * needed.
 */
package app.identification

internal class EmptyCallback : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val INSTANCE = EmptyCallback()
    }
}
