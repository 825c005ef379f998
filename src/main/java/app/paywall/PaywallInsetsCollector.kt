/*
 * Suspend block that casts the screen's lazily created state to PaywallScreenState and collects
 * its windowInsets, handing each value to a RestoreButtonMarginCollector built with the screen and
 * margin. The cast throws ClassCastException if the state has another type.
 */
package app.paywall

import com.melvario.cyvato.presentation.screens.paywall.girlcoronet.PaywallGirlCoronetScreen
import rb.G_2
import windowinsets.PaywallScreenState

class PaywallInsetsCollector(
    private val margin: Int,
    private val screen: PaywallGirlCoronetScreen,
) : suspend (G_2) -> Unit {
    override suspend operator fun invoke(scope: G_2) {
        (screen.screenStateLazy.value as PaywallScreenState).windowInsets.collect(
            RestoreButtonMarginCollector(
                screen,
                margin,
            ),
        )
    }
}
