/*
 * PaywallScreenState here is an alias of app.insets.PaywallScreenState, the same type.
 */
package screenstate

typealias PaywallScreenState = app.insets.PaywallScreenState
