/*
 * Holds the log tag used by the battery-not-low constraint tracker.
 */
package constraints

object BatteryNotLowTracker {
    const val TAG = "WM-BatteryNotLowTracker"
}
