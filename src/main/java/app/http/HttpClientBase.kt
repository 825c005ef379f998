package app.http

import com.onesignal.core.internal.http.impl.HttpClient

abstract class HttpClientBase {
    companion object {
        // Treats an omitted cacheKey (bit 2 of mask) as null before delegating to get().
        @JvmStatic
        suspend fun getWithDefaults(client: HttpRequester, url: String, cacheKey: String?, mask: Int, marker: Any?): Any? {
            // Any non-null marker always throws, whatever the mask.
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: get")
            }
            // For example, mask 2 drops a passed cacheKey, while mask 0 keeps it.
            val resolvedCacheKey = if ((mask and 2) != 0) null else cacheKey
            // client must be an HttpClient, or the cast throws.
            return (client as HttpClient).get(url, resolvedCacheKey)
        }
    }
}
