/*
 * Re-exports app.insets.PaywallScreenState under this state package without changing it.
 */
package app.ui.state

typealias PaywallScreenState = app.insets.PaywallScreenState
