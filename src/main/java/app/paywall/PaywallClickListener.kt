/*
 * Click handler for paywall controls, where the action code picks what a tap does: 0 dispatches
 * TERMS, 2 CLOSE, 3 RESTORE, 1 logs analytics and starts a purchase, and any other value
 * dispatches PRIVACY. Every branch ignores taps that come within 600 ms of the last accepted tap,
 * so a double tap acts once. lastClickTime belongs to the listener instance, so views with
 * separate listeners debounce independently.
 */
package app.paywall

import android.view.View
import com.melvario.cyvato.presentation.screens.paywall.girlcoronet.PaywallGirlCoronetScreen
import paywallui.PaywallClick

class PaywallClickListener(
    private val screen: PaywallGirlCoronetScreen,
    private val action: Int,
) : View.OnClickListener {
    /**
     * Time of the last accepted tap in epoch milliseconds. It starts at 0, so the first tap always
     * passes because the current time minus 0 is far above 600.
     */
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        when (action) {
            // Example: last tap at 10,000 ms and a new tap at 10,400 gives 400, which is below
            // 600, so the tap is dropped. A tap at 10,600 gives exactly 600 and passes.
            0 -> if (System.currentTimeMillis() - lastClickTime >= 600L) {
                screen.viewModel.dispatch(PaywallClick.TERMS)
                lastClickTime = System.currentTimeMillis()
            }

            1 -> if (System.currentTimeMillis() - lastClickTime >= 600L) {
                // When screen.activity is null nothing is logged or started. The click still
                // counts toward the 600 ms window.
                screen.activity?.let { activity ->
                    val viewModel = screen.viewModel
                    // Three events go out before the purchase starts: paywall_tapped with name,
                    // placement and element properties to the analytics logger, then
                    // payment_initiated to both the AppsFlyer and the Firebase loggers.
                    viewModel.analytics.logEvent(
                        eventName = "paywall_tapped",
                        properties = Xa.N_2.f(
                            "name" to "paywallGirl_coronet",
                            "placement" to viewModel.placement,
                            "element" to "CTA_Button",
                        ) as Map<String, Any?>,
                    )
                    viewModel.appsflyer.logEvent(
                        eventName = "payment_initiated",
                        properties = Xa.N_2.d() as Map<String, Any?>,
                    )
                    viewModel.firebaseAnalyticsEventLogger.logEvent(
                        eventName = "payment_initiated",
                        properties = Xa.N_2.d() as Map<String, Any?>,
                    )
                    // Passes a PaywallPurchaseStarter, which holds the view model and the
                    // activity, to A2.i_2.v together with a value obtained from the view model.
                    A2.i_2.v(
                        com.google.crypto.tink.internal.u_2.e(viewModel),
                        null,
                        0,
                        PaywallPurchaseStarter(viewModel, activity),
                        3,
                    )
                }
                lastClickTime = System.currentTimeMillis()
            }

            2 -> if (System.currentTimeMillis() - lastClickTime >= 600L) {
                screen.viewModel.dispatch(PaywallClick.CLOSE)
                lastClickTime = System.currentTimeMillis()
            }

            3 -> if (System.currentTimeMillis() - lastClickTime >= 600L) {
                screen.viewModel.dispatch(PaywallClick.RESTORE)
                lastClickTime = System.currentTimeMillis()
            }

            else -> if (System.currentTimeMillis() - lastClickTime >= 600L) {
                screen.viewModel.dispatch(PaywallClick.PRIVACY)
                lastClickTime = System.currentTimeMillis()
            }
        }
    }
}
