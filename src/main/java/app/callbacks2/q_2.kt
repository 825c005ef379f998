package app.callbacks2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

/** A message to a data store's actor. */
sealed class q_2

/** Read, unless the store moved on from [a], the state the reader saw. */
class o_2(@JvmField val a: N_2?) : q_2()

/** Update the data with [a]; [b] gets the new data. */
class p_2(
    @JvmField val a: suspend (Any?) -> Any?,
    @JvmField val b: CompletableDeferred<Any?>,
    @JvmField val c: N_2,
    @JvmField val d: CoroutineContext,
) : q_2()
