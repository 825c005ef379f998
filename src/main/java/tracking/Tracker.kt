/*
 * Tracker in package tracking is a local name for p6.o_2.
 */
package tracking

typealias Tracker = p6.o_2
