/*
 * AndroidX's action-only NavDirections, under a local name.
 */
package app.navigation

typealias NavAction = androidx.navigation.ActionOnlyNavDirections
