/*
 * Gives the kotlinx CoroutineScope the short name G_2.
 */
package rb

typealias G_2 = kotlinx.coroutines.CoroutineScope
