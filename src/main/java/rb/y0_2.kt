/*
 * Gives the kotlinx coroutine Job the short name y0_2.
 */
package rb

typealias y0_2 = kotlinx.coroutines.Job
