/*
 * Names app.insets.PaywallScreenState within the paywall package.
 */
package paywall

typealias PaywallScreenState = app.insets.PaywallScreenState
