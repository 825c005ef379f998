package ui.listeners

import C1.o_2
import n3.d_2

/** Crash-report user metadata: the worker [b] it writes on and the rollout assignments [f]. */
class u1_2(@JvmField val b: o_2, @JvmField val f: d_2) {
    @Volatile var rollouts: List<*> = emptyList<Any>()
        private set

    /** Stores the rollouts snapshot reported with crashes. */
    fun e(snapshot: List<*>) { rollouts = snapshot }
}
