package M2

import D.p_2
import W5.b_2
import java.util.concurrent.Callable

/**
 * Background work whose [kind] picks the job: 1 stores a rollouts snapshot in the user metadata,
 * 5 stores Remote Config settings in the config metadata.
 */
class B_2(private val kind: Int, private val a: Any?, private val b: Any?) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            1 -> (a as ui.listeners.u1_2).e(b as List<*>)
            else -> {
                val settings = b as p_2
                (a as b_2).g.g.a.edit()
                    .putLong("fetch_timeout_in_seconds", settings.a)
                    .putLong("minimum_fetch_interval_in_seconds", settings.b)
                    .commit()
            }
        }
        return null
    }
}
