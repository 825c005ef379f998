package app.callbacks2

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext

/**
 * File-backed data store: g holds its state, d() is its file; j lists the files of active stores,
 * guarded by k. g() reads the file, c() runs an update.
 */
class M_2(private val produceFile: () -> File, scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
    @JvmField val g = State()

    val stateFlow: StateFlow<Any?> get() = g.flow

    /** The actor's mailbox: handleMessage takes the messages in turn on the store's scope. */
    @JvmField val events = Channel<q_2>(Channel.UNLIMITED, onUndeliveredElement = { DataStoreCancelHandler.INSTANCE(it, null) })

    init {
        scope.launch { for (msg in events) handleMessage(msg) }
    }

    private val file: File by lazy { produceFile() }

    fun d(): File = file

    fun g() {
        g.h(try {
            c_2(if (file.exists()) file.readBytes() else ByteArray(0))
        } catch (e: java.io.IOException) {
            k_2(e)
        })
    }

    /** The store's current state; h sets it. */
    class State {
        val flow = MutableStateFlow<Any?>(O_2.a)
        val value: Any? get() = flow.value
        fun h(state: Any?) {
            flow.value = state
        }
    }

    companion object {
        @JvmField val j = LinkedHashSet<String>()
        @JvmField val k = Any()

        /** Applies the update to the current data, writes a changed result, and answers the caller. */
        suspend fun c(store: M_2, msg: p_2) {
            val result = runCatching {
                if (store.g.value !is c_2 && store.g.value !is j_2) store.g()
                val current = store.g.value
                if (current !is c_2) throw (current as? k_2)?.a ?: (current as j_2).a
                val updated = withContext(msg.d) { msg.a(current.a) }
                if (!(updated as ByteArray).contentEquals(current.a as ByteArray)) {
                    store.d().writeBytes(updated)
                    store.g.h(c_2(updated))
                }
                updated
            }
            msg.b.completeWith(result)
        }
    }
}
