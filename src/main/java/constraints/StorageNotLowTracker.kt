/*
 * Holds the log tag used by the storage-not-low constraint tracker.
 */
package constraints

object StorageNotLowTracker {
    const val TAG = "WM-StorageNotLowTracker"
}
