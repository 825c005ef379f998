package constraints

/** Tracks one device constraint (kind 0 charging, 1 battery not low, else storage not low) from broadcasts. */
class BatteryTracker(@JvmField val kind: Int) {
    var state: Boolean? = null
        private set

    fun setState(value: Boolean) {
        state = value
    }
}
