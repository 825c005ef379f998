/*
 * Names NavArgsLazy, which builds Args from a Bundle on first access.
 */
package S0

typealias i_2<Args> = androidx.navigation.NavArgsLazy<Args>
