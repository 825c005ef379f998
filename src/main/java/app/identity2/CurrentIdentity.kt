/*
 * Wraps a OneSignalIdentity and serializes it as JSON under the key current.
 */
package app.identity2

import org.json.JSONObject

class CurrentIdentity(val current: OneSignalIdentity) {

    fun toJSONObject(): JSONObject {
        val json = JSONObject()
        json.put("current", current.toJSONObject())
        return json
    }
}
