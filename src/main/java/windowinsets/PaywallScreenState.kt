/*
 * Gives app.insets.PaywallScreenState a second name in this package.
 */
package windowinsets

typealias PaywallScreenState = app.insets.PaywallScreenState
