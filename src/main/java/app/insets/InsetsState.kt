/*
 * Another name for WindowInsetsState, the window's system bar insets.
 */
package app.insets

typealias InsetsState = WindowInsetsState
