/*
 * Gives AndroidX NavArgsLazy a generic name in the navargs package.
 */
package navargs

typealias ArgsLazy<Args> = androidx.navigation.NavArgsLazy<Args>
