// Stand-in for OneSignal's HTTP client: plain GETs against baseUrl, with ETags kept per cache key.
package com.onesignal.core.internal.http.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

class HttpClient(private val baseUrl: String) {
    class HttpResponse(val statusCode: Int, val payload: String?, val throwable: Throwable? = null)

    private val etags = HashMap<String, String>()

    suspend fun get(url: String, cacheKey: String?): HttpResponse = withContext(Dispatchers.IO) {
        try {
            val conn = URL(baseUrl + url).openConnection() as HttpURLConnection
            cacheKey?.let { k -> synchronized(etags) { etags[k] }?.let { conn.setRequestProperty("If-None-Match", it) } }
            val code = conn.responseCode
            // A 304 reply gives an empty payload here, unlike OneSignal's client, which returns
            // the response body it cached under the key.
            val body = (if (code < 400) conn.inputStream else conn.errorStream)?.bufferedReader()?.use { it.readText() }
            if (cacheKey != null) conn.getHeaderField("etag")?.let { synchronized(etags) { etags[cacheKey] = it } }
            HttpResponse(code, body)
        } catch (e: Exception) {
            HttpResponse(0, null, e)
        }
    }
}
