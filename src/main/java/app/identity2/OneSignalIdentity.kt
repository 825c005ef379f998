/*
 * Holds a OneSignal ID and an external ID, assigned once in init, and serializes both into a
 * JSONObject under keys of the same names.
 */
package app.identity2

import org.json.JSONObject

class OneSignalIdentity(onesignalId: String, externalId: String) {
    val onesignalId: String
    val externalId: String

    init {
        this.onesignalId = onesignalId
        this.externalId = externalId
    }

    fun toJSONObject(): JSONObject {
        val json = JSONObject()
        json.put("onesignalId", onesignalId)
        json.put("externalId", externalId)
        return json
    }
}
