package tb

import kotlinx.coroutines.channels.ProducerScope

/** callbackFlow producer of connectivity values; i sends one. */
class p_2(scope: ProducerScope<Boolean>) : ProducerScope<Boolean> by scope {
    fun i(value: Boolean) {
        trySend(value)
    }
}
