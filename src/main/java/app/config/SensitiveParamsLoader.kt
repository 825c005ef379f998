/*
 * Fetches the same remote settings as the redacted-keys loader but reads the sensitive array,
 * splitting it into one default set of parameter names and a map of sets keyed by the other item
 * keys. Both public fields are replaced with empty collections before parsing starts. Readers can
 * therefore see them empty or partly filled while a load runs, and a failure partway keeps
 * whatever was parsed before it.
 */
package app.config

import app.error.ErrorReporter
import app.identity.AppIdentity
import app.remote.JsonSetUtils
import app.remote.RemoteConfigFetcher

object SensitiveParamsLoader {
    @JvmField
    var defaultParams = HashSet<String>()
    @JvmField
    var scopedParams = HashMap<String, HashSet<String>>()
    @JvmField
    var loaded = false
    fun load() {
        if (ErrorReporter.isCrashing(this))
            return
        try {
            val rtgData = RemoteConfigFetcher.fetchSettings(AppIdentity.getApplicationId(), false) ?: return
            try {
                // A null fetch has already returned above without touching the fields, so the
                // previous sets stay in place.
                defaultParams = HashSet()
                scopedParams = HashMap()
                val sensitiveData = rtgData.sensitive

                if(sensitiveData != null && sensitiveData.length() != 0) {
                    val sensitiveDataLength = sensitiveData.length()
                    for (i in 0 until sensitiveDataLength) {
                        val redactedItem = sensitiveData.getJSONObject(i)

                        val hasKey = redactedItem.has("key")
                        val hasValue  = redactedItem.has("value")

                        if(hasKey && hasValue) {
                            val paramid = redactedItem.getString("key")
                            val values =  redactedItem.getJSONArray("value")
                            if(paramid != null && values != null) {
                                val keys = JsonSetUtils.toSet(values)
                                if (keys != null) {
                                    // The item keyed _MTSDK_Default_ fills defaultParams and never
                                    // enters scopedParams; if it appears twice, the later set
                                    // wins.
                                    if(paramid == "_MTSDK_Default_"){
                                        defaultParams = keys
                                    }
                                    else {
                                        scopedParams[paramid] = keys
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (th:Exception){}
        } catch (e: Throwable) {
            ErrorReporter.report(this, e)
        }
    }
}
