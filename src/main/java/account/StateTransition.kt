/*
 * Pairs a previous and a current consent record and serializes both as nested JSON objects under
 * previous and current.
 */
package account

import org.json.JSONObject

class StateTransition(
    val previous: ConsentRecord,
    val current: ConsentRecord,
) {
    fun toJSONObject(): JSONObject {
        val json =
            JSONObject()
                .put("previous", previous.toJSONObject())
                .put("current", current.toJSONObject())
        return json
    }
}
