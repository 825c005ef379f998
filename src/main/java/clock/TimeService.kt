/*
 * Supplies the current time in milliseconds through one read-only property.
 */
package clock

interface TimeService {
    val currentTimeMillis: Long
}
