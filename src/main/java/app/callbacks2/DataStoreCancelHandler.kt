/*
 * Handles a q_2 message with an optional cause. Only a p_2 message is acted on: its b field is
 * cast to CompletableDeferred and completed exceptionally, with a CancellationException when no
 * cause is given. INSTANCE is a shared instance.
 */
package app.callbacks2

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import rb.y0_2
import app.callbacks2.p_2
import app.callbacks2.q_2

class DataStoreCancelHandler(arity: Int) : Lambda<Unit>(arity), Function2<q_2, Throwable?, Unit> {

    override fun invoke(msg: q_2, cause: Throwable?) {
        if (msg is p_2) {
            val ack = msg.b
            val e1 = cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
            val deferred = ack as kotlinx.coroutines.CompletableDeferred<*>
            deferred.completeExceptionally(e1)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = DataStoreCancelHandler(2)
    }
}
