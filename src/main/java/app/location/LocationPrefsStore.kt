/*
 * Keeps the last location time as a Long in the prefs, under the OneSignal store and the
 * OS_LAST_LOCATION_TIME key.
 */
package app.location

import K6.b_2
import com.onesignal.core.internal.preferences.impl.c_2
import i7.a_2

class LocationPrefsStore(
    private val _prefs: b_2,
) : a_2 {
    /**
     * Each access casts _prefs to c_2. The getter passes -600_000 as the default, and !! throws if
     * getLong returns null.
     */
    override var lastLocationTime: Long
        get() = (_prefs as c_2).getLong("OneSignal", "OS_LAST_LOCATION_TIME", -600_000L)!!
        set(value) = (_prefs as c_2).saveLong("OneSignal", "OS_LAST_LOCATION_TIME", value)
}
