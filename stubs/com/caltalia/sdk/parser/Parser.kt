// Stand-in for the Caltalia SDK's JSON parser.
package com.caltalia.sdk.parser

import org.json.JSONObject

class Parser {
    /** Top-level fields of a JSON object; blank text gives an empty map. */
    fun parse(json: String?): Map<String, Any?> {
        if (json.isNullOrBlank()) return emptyMap()
        val obj = JSONObject(json)
        return obj.keys().asSequence().associateWith { obj.opt(it).takeIf { v -> v != JSONObject.NULL } }
    }
}
