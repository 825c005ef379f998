// Stand-in for Mixpanel's MixpanelAPI: identity, opt-out flag and tracked events kept locally.
package p6

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

class o_2(private val context: Context, private val referrerPrefs: Future<SharedPreferences>?) {
    class PrefsLoader {
        fun c(context: Context, name: String, listener: SharedPreferences.OnSharedPreferenceChangeListener?): Future<SharedPreferences> =
            FutureTask { context.getSharedPreferences(name, Context.MODE_PRIVATE).also { p -> listener?.let(p::registerOnSharedPreferenceChangeListener) } }
                .also { it.run() }
    }

    var distinctId: String? = null
        private set
    val events = ArrayList<Pair<String, JSONObject>>()

    /** Identifies the user by [id]. */
    fun e(id: String) { distinctId = id }

    /** Whether the user opted out of tracking. */
    fun d() = context.getSharedPreferences("mixpanel.optout", Context.MODE_PRIVATE).getBoolean("opted_out", false)

    /** Tracks [event] with [properties]. */
    fun h(event: String, properties: JSONObject, automatic: Boolean) {
        synchronized(events) { events.add(event to properties) }
    }

    companion object {
        @JvmField val j = HashMap<String, MutableMap<Context, o_2>>()
        @JvmField val k = PrefsLoader()
        @JvmField var l: Future<SharedPreferences>? = null
        private val live = ArrayList<o_2>()

        /** Registers [instance] as live for its context. */
        @JvmStatic
        fun f(context: Context, instance: o_2) { synchronized(live) { live.add(instance) } }

        /** Called after each lookup; there is no deferred app-link work here. */
        @JvmStatic
        fun b(context: Context) = Unit
    }
}
