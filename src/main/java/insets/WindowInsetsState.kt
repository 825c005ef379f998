/*
 * Makes app.insets.WindowInsetsState reachable from this package under the same simple name.
 */
package insets

typealias WindowInsetsState = app.insets.WindowInsetsState
