package paywallui

import contract.PaywallIntent

/** The paywall's plain clicks, as the intents they send. */
object PaywallClick {
    val TERMS = PaywallIntent.OpenTermsOfUse
    val CLOSE = PaywallIntent.DismissPaywall
    val RESTORE = PaywallIntent.RestorePurchase
    val PRIVACY = PaywallIntent.OpenPrivacyPolicy
}
