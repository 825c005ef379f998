package app.paywall

/** The shared window insets holder, as the paywall-side screens name it. */
typealias PaywallScreenState = app.insets.PaywallScreenState
