/*
 * Suspend block that calls p() on the host and f() on the result, then passes the holder's v, the
 * state and a PaywallDispatchCollector for the margin and screen to B3.a_2.v.
 */
package app.paywall

import com.melvario.cyvato.presentation.screens.paywall.girlcoronet.PaywallGirlCoronetScreen
import L0.p
import rb.G_2

class PaywallProductCollector(
    private val host: L0.x_2,
    private val state: androidx.lifecycle.q_2,
    private val screen: PaywallGirlCoronetScreen,
    private val margin: Int,
) : suspend (G_2) -> Unit {
    override suspend operator fun invoke(scope: G_2) {
        val holder = host.p()
        holder.f()
        B3.a_2.v(holder.v, state, PaywallDispatchCollector(margin, screen))
    }
}
