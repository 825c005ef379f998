/*
 * Pairs seven duration units with the standard java.util.concurrent units of the same name;
 * timeUnit hands back the standard unit for conversions.
 */
package app.time

/** A unit of duration, backed by the java.util.concurrent unit. */
enum class TimeUnit(val timeUnit: java.util.concurrent.TimeUnit) {
    NANOSECONDS(java.util.concurrent.TimeUnit.NANOSECONDS),
    MICROSECONDS(java.util.concurrent.TimeUnit.MICROSECONDS),
    MILLISECONDS(java.util.concurrent.TimeUnit.MILLISECONDS),
    SECONDS(java.util.concurrent.TimeUnit.SECONDS),
    MINUTES(java.util.concurrent.TimeUnit.MINUTES),
    HOURS(java.util.concurrent.TimeUnit.HOURS),
    DAYS(java.util.concurrent.TimeUnit.DAYS),
}
