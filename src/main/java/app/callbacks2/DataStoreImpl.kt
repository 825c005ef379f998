package app.callbacks2

import kotlin.coroutines.Continuation

typealias DataStoreImpl = M_2
typealias ReadMessage = o_2

/** Drops the states while they are still the one the reader saw, unless that one is data or final. */
class CurrentStateFilter(private val state: N_2, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(it: Any?): Boolean = if (state is c_2 || state is j_2) false else it === state
}
