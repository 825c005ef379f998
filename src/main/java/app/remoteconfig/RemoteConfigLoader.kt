/*
 * Sets up a remote config instance in its constructor and later reads a products JSON string from
 * it. The init block works in a fixed order: settings, then defaults parsed from an XML resource
 * and stored, then a fetch chained with a minimum interval and request headers. The chain ends in
 * a_2(config). getAppProducts looks up the key products in the activated values first, then in the
 * stored defaults, and deserializes whichever string it finds with Gson.
 */
package app.remoteconfig

import D.p_2
import M2.B_2
import W5.a_2
import W5.b_2
import X5.e_2
import X5.f_2
import X5.g_2
import X5.i_2
import X5.j_2
import X5.l_2
import android.content.Context
import android.content.res.Resources
import android.util.Log
import c5.h_2
import com.google.gson.Gson
import com.melvario.cyvato.firebase.remoteconfig.models.AppProducts
import j5.m0_2
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

class RemoteConfigLoader(
    firebaseRemoteConfig: b_2
) {
    val remoteConfig: b_2 = firebaseRemoteConfig

    init {
        val directExecutor = h_2.INSTANCE

        // apply the default config settings
        val settingsBuilder = p_2()
        val settings = p_2(settingsBuilder, 0)
        m0_2.h(firebaseRemoteConfig.c, B_2(5, firebaseRemoteConfig, settings))

        // read the in-app defaults from the XML resource
        val context: Context = firebaseRemoteConfig.a
        val defaults = HashMap<String, String>()
        try {
            val resources: Resources? = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                // The parser walks events until END_DOCUMENT; key and value collect the text of
                // their tags and are committed when the entry tag closes. For an entry with key
                // products and value [], defaults gets products mapped to []; a later entry with
                // the same key overwrites it.
                val xml: XmlPullParser = resources.getXml(2132213762)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            // An entry missing either part is logged and dropped; key and value
                            // are reset in both cases, so they never carry over into the next
                            // entry.
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        // Clearing tagName on every end tag keeps text between elements from being
                        // taken as a key or value.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // A parse error ends the loop, but entries already placed in defaults are still stored
            // below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        // store the parsed defaults
        val defaultsContainer: g_2? = try {
            val builder: f_2 = g_2.c()
            // Built from whatever defaults holds, which is an empty map when resources was null.
            builder.a = JSONObject(defaults)
            builder.a()
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            m0_2.x(null)
            null
        }
        // Only a container that was built reaches firebaseRemoteConfig.f.d; after a JSONException
        // no defaults are stored.
        if (defaultsContainer != null) {
            firebaseRemoteConfig.f.d(defaultsContainer).q(directExecutor, k5.a_2(20))
        }

        // fetch and activate the remote values
        val config: b_2 = remoteConfig
        val fetchHandler: i_2 = config.g
        val metadata: l_2 = fetchHandler.g
        val defaultInterval = i_2.i
        // A stored minimum_fetch_interval_in_seconds takes precedence, and i_2.i is used only when
        // none is stored.
        val minimumFetchInterval = metadata.a.getLong("minimum_fetch_interval_in_seconds", defaultInterval)
        // Copying the map lets the fetch-type header be added for this request without changing
        // fetchHandler.h.
        val headers = HashMap(fetchHandler.h)
        headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        val cachedTask: S3.i_2 = fetchHandler.e.b()
        val fetchTask: S3.i_2 = cachedTask
            .j(fetchHandler.c, h3.h_2(fetchHandler, minimumFetchInterval, headers))
            .q(directExecutor, k5.a_2(21))
        fetchTask.q(config.c, a_2(config))
    }

    fun getAppProducts(): AppProducts {
        val getHandler: j_2 = remoteConfig.h
        val activatedCache: e_2 = getHandler.c
        val activatedConfigs: g_2? = activatedCache.c()
        var defaultValue: String? = null
        // A missing key makes getString throw JSONException, which becomes null; a null cache
        // gives null too, and both lead to the default path.
        var stringProducts: String? = if (activatedConfigs != null) {
            try {
                activatedConfigs.b.getString("products")
            } catch (e: JSONException) {
                null
            }
        } else {
            null
        }
        if (stringProducts != null) {
            // notify listeners about the activated value
            getHandler.a(activatedCache.c(), "products")
        } else {
            // fall back to the in-app defaults
            val defaultConfigs: g_2? = getHandler.d.c()
            if (defaultConfigs != null) {
                try {
                    defaultValue = defaultConfigs.b.getString("products")
                } catch (e: JSONException) {
                    // no default value for the key
                }
            }
            if (defaultValue != null) {
                stringProducts = defaultValue
            } else {
                // When neither source has the key, j_2.b receives the key and the expected type
                // name, and parsing goes on with an empty string.
                j_2.b("products", "String")
                stringProducts = ""
            }
        }
        // ProductsTypeToken().type gives Gson the full AppProducts type to parse the chosen string
        // into.
        return Gson().fromJson(stringProducts, ProductsTypeToken().type)
    }

}
