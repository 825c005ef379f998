/*
 * Returns a fixed object per variant: 0 gives Unit, 1 gives TryAgainDialogFactory, and any other
 * value gives ViewBindingDialogFactory. The companion holds one instance per variant.
 */
package app.talrerix

import app.ui.dialog.TryAgainDialogFactory
import app.ui.dialog.ViewBindingDialogFactory

class DefaultFactories(private val variant: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (variant) {
            0 -> Unit
            1 -> TryAgainDialogFactory
            else -> ViewBindingDialogFactory
        }
    }
    companion object {
        val UNIT_FACTORY = DefaultFactories(0)
        val HEADER_FACTORY = DefaultFactories(1)
        val EMPTY_FACTORY = DefaultFactories(2)
    }
}
