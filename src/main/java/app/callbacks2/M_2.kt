package app.callbacks2

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * File-backed data store: g holds its state, d() is its file; j lists the files of active stores,
 * guarded by k.
 */
class M_2(private val produceFile: () -> File) {
    @JvmField val g = State()

    private val file: File by lazy { produceFile() }

    fun d(): File = file

    /** The store's current state; h sets it. */
    class State {
        val flow = MutableStateFlow<Any?>(null)
        val value: Any? get() = flow.value
        fun h(state: Any?) {
            flow.value = state
        }
    }

    companion object {
        @JvmField val j = LinkedHashSet<String>()
        @JvmField val k = Any()
    }
}
