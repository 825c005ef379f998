/*
 * Holds the log tag used by the charging constraint tracker.
 */
package constraints

object ChargingTracker {
    const val TAG = "WM-BatteryChrgTracker"
}
