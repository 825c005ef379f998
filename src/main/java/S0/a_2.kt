/*
 * Names Navigation's ActionOnlyNavDirections, which carries an action and no arguments.
 */
package S0

typealias a_2 = androidx.navigation.ActionOnlyNavDirections
