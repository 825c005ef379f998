/*
 * The same type as app.insets.WindowInsetsState, named here in app.core.
 */
package app.core

typealias WindowInsetsState = app.insets.WindowInsetsState
