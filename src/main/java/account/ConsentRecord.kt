/*
 * Holds one consent record and turns it into a JSON object with keys id, token and optedIn.
 */
package account

import org.json.JSONObject

class ConsentRecord(
    val id: String,
    val token: String,
    val optedIn: Boolean,
) {
    fun toJSONObject(): JSONObject {
        val json =
            JSONObject()
                .put("id", id)
                .put("token", token)
                .put("optedIn", optedIn)
        return json
    }
}
