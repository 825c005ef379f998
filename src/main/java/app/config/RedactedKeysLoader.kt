/*
 * Fetches the remote settings for the current application id and turns the redacted array into a
 * map from each item's key string to the set built from its value array. The result is published
 * through the public redactedKeys field, which other code reads directly. Parsing faults are
 * swallowed, while faults from the fetch go to ErrorReporter.
 */
package app.config

import app.error.ErrorReporter
import app.identity.AppIdentity
import app.remote.JsonSetUtils
import app.remote.RemoteConfigFetcher

object RedactedKeysLoader {
    @JvmField
    var redactedKeys = HashMap<String, HashSet<String>>()
    @JvmField
    var loaded = false
    fun load() {
        // Does nothing while ErrorReporter reports this object as crashing.
        if (ErrorReporter.isCrashing(this))
            return
        try {
            val rtgData = RemoteConfigFetcher.fetchSettings(AppIdentity.getApplicationId(), false) ?: return
            try {
                // The map is replaced only after parsing succeeds, so a failure keeps the previous
                // map. A null fetch returns earlier and keeps the previous map.
                val parsedKeys = HashMap<String, HashSet<String>>()
                val redactedData = rtgData.redacted
                // A missing or empty array still reaches the assignment below, so redactedKeys
                // becomes an empty map.
                if(redactedData != null && redactedData.length() != 0) {
                    val redactedDataLength = redactedData.length()
                    for (i in 0 until redactedDataLength) {
                        val redactedItem = redactedData.getJSONObject(i)

                        val hasKey = redactedItem.has("key")
                        val hasValue  = redactedItem.has("value")

                        if(hasKey && hasValue) {
                            val appId = redactedItem.getString("key")
                            val values =  redactedItem.getJSONArray("value")
                            if(appId != null) {
                                // Items whose value array gives no set are skipped, and a repeated
                                // key keeps the set from its last item.
                                JsonSetUtils.toSet(values)?.let {
                                    parsedKeys[appId] = it
                                }
                            }
                        }
                    }
                }
                redactedKeys = parsedKeys
            } catch (th:Exception){}
        } catch (e: Throwable) {
            ErrorReporter.report(this, e)
        }
    }
}
