/*
 * Names Navigation's NavBackStackEntry as o_2 in package S0.
 */
package S0

typealias o_2 = androidx.navigation.NavBackStackEntry
