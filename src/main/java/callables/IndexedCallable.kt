package callables

import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.Callable

/** Background call chosen by [kind]; kind 4 reads the app instance id of the [target] FirebaseAnalytics. */
class IndexedCallable(private val kind: Int, private val target: Any?) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        else -> (target as FirebaseAnalytics).a.appInstanceId
    }
}
