package settings

import org.json.JSONArray

/** Settings fetched for one application id. */
class RemoteConfig(
    val jsonString: String? = null,
    val redacted: JSONArray? = null,
    val sensitive: JSONArray? = null,
    val intervalSeconds: Int = 60
)
