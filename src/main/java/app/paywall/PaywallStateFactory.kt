/*
 * Supplier that returns a new default PaywallSettings on every call.
 */
package app.paywall

import app.ui.dialog.PaywallSettings

object PaywallStateFactory : Function0<PaywallSettings> {
    override fun invoke(): PaywallSettings = PaywallSettings()
}
