/*
 * Wraps a paywall callback as a no-argument function: mode 0 closes the paywall and returns Unit,
 * and other modes pass the entry point to ub.w_2.e.
 */
package app.paywall

import com.melvario.cyvato.presentation.screens.paywall.girlcoronet.PaywallGirlCoronetScreen

class PaywallCallbackLambda(
    private val screen: PaywallGirlCoronetScreen,
    private val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                screen.closePaywall()
                Unit
            }

            else -> ub.w_2.e(screen.args.entryPoint)
        }
    }
}
