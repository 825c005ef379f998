/*
 * Suspend block that passes Dispatchers.Main.immediate and a PaywallInsetsCollector for the given
 * margin and screen to A2.i_2.K.
 */
package app.paywall

import com.melvario.cyvato.presentation.screens.paywall.girlcoronet.PaywallGirlCoronetScreen
import rb.G_2

class PaywallDispatchCollector(
    private val margin: Int,
    private val screen: PaywallGirlCoronetScreen,
) : suspend (G_2) -> Unit {
    override suspend operator fun invoke(scope: G_2) {
        A2.i_2.K(
            kotlinx.coroutines.Dispatchers.Main.immediate,
            PaywallInsetsCollector(margin, screen),
        )
    }
}
