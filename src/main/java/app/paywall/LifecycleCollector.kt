/*
 * Suspend block that calls p() on the host and f() on the result, then passes that holder's v, the
 * given state and a block running PaywallStateContinuation for the screen to B3.a_2.v.
 */
package app.paywall

import com.melvario.cyvato.presentation.screens.paywall.girlcoronet.PaywallGirlCoronetScreen
import L0.p
import rb.G_2

class LifecycleCollector(
    private val host: L0.x_2,
    private val state: androidx.lifecycle.q_2,
    private val screen: PaywallGirlCoronetScreen,
) : suspend (G_2) -> Unit {
    override suspend operator fun invoke(scope: G_2) {
        val holder = host.p()
        holder.f()
        B3.a_2.v(holder.v, state) { PaywallStateContinuation(screen)(this) }
    }
}
