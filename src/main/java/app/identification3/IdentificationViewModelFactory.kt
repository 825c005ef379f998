/*
 * Uses one lambda class whose index chooses what invoke returns. Indexes 0 and 2 build a new
 * CacheBean or ConfigBean on every call. Index 1, index 3 and any other index return shared dialog
 * factory objects. The companion holds one instance for each index from 0 to 4.
 */
package app.identification3

import app.ui.dialog.CacheBean
import app.ui.dialog.ConfigBean
import app.ui.dialog.SubscribeDialogFactory
import app.ui.dialog.ViewBindingDialogFactory

import kotlin.jvm.internal.Lambda

class IdentificationViewModelFactory(@JvmField val index: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> CacheBean()
            1 -> SubscribeDialogFactory
            2 -> ConfigBean()
            3 -> ViewBindingDialogFactory
            else -> app.ui.dialog.TryAgainDialogFactory
        }
    }

    companion object {
        @JvmField
        val CACHE_BEAN = IdentificationViewModelFactory(0)

        @JvmField
        val SUBSCRIBE_DIALOG_FACTORY = IdentificationViewModelFactory(1)

        @JvmField
        val CONFIG_BEAN = IdentificationViewModelFactory(2)

        @JvmField
        val VIEW_BINDING_DIALOG_FACTORY = IdentificationViewModelFactory(3)

        /**
         * Index 4 reaches the else branch, so this returns TryAgainDialogFactory, as would any
         * index outside 0 to 3.
         */
        @JvmField
        val DISEASE_DETECTION_ERROR_DIALOG_FACTORY = IdentificationViewModelFactory(4)
    }
}
