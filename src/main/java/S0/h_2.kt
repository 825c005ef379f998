/*
 * Names Navigation's NavArgs, the interface for generated argument classes.
 */
package S0

typealias h_2 = androidx.navigation.NavArgs
