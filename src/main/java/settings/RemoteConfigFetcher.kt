package settings

import java.util.concurrent.ConcurrentHashMap

/** Holds the settings fetched per application id; none are fetched while offline. */
object RemoteConfigFetcher {
    @JvmField
    val fetched = ConcurrentHashMap<String, RemoteConfig>()

    @JvmStatic
    fun fetchSettings(appId: String, forceRefresh: Boolean): RemoteConfig? = fetched[appId]

    @JvmStatic
    fun fetchConfig(appId: String): RemoteConfig? = fetched[appId]
}
