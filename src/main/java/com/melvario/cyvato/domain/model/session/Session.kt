/*
 * Holds a session type and token. getUserId decodes the token's second dot-separated segment as
 * URL-safe Base64 into UTF-8 JSON, parses it with Gson into Jwt and returns its sub.
 */
package com.melvario.cyvato.domain.model.session

import android.util.Log
import com.google.gson.Gson
import com.melvario.cyvato.data.utils.Jwt

data class Session(val type: String, val token: String) {

    fun getUserId(): String {
        // A token with no dot leaves no parts[1], so the decode below throws.
        val parts = token.split(".")
        val decodedBytes = android.util.Base64.decode(parts[1], android.util.Base64.URL_SAFE)
        val jwtBody = String(decodedBytes, Charsets.UTF_8)
        Log.d("JWT_DECODED", "Body length: ${jwtBody.length}")

        val gson = Gson()
        val jwt = gson.fromJson(
            String(
                android.util.Base64.decode(
                    parts[1],
                    android.util.Base64.URL_SAFE
                ), Charsets.UTF_8
            ), Jwt::class.java
        )
        Log.e("JWT_DECODED", "decodeJwtSub: parsed")
        return jwt.sub
    }
}
