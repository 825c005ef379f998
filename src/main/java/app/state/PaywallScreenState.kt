/*
 * PaywallScreenState here is app.insets.PaywallScreenState.
 */
package app.state

typealias PaywallScreenState = app.insets.PaywallScreenState
