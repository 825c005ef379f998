/*
 * Re-exports app.insets.WindowInsetsState under this state package, unchanged.
 */
package app.ui.state

typealias WindowInsetsState = app.insets.WindowInsetsState
