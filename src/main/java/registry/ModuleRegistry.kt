package registry

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

/** Shared helpers of the Koin modules, view models and DAO queries. */
object ModuleRegistry {
    /** Marks a definition as a view model definition. */
    fun applyDefinition(definition: ac.b_2) = rb.I_2.d0(definition)

    suspend fun <T> collectEach(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

    /** Index of the named column; throws when the cursor has no such column. */
    @JvmStatic
    fun columnIndex(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)

    /** kotlinx Channel(capacity, onBufferOverflow); [defaults] is the mask of defaulted arguments. */
    fun createChannel(capacity: Int, onBufferOverflow: Int, defaults: Int): Channel<Any?> =
        Channel(capacity, BufferOverflow.entries[onBufferOverflow])
}
