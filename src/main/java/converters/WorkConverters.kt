/*
 * Turns WorkSpec enums and content URI trigger sets into values for database columns.
 */
package converters

import app.db.update.WorkSpec
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

/** Column values for WorkSpec enums and content URI triggers. */
object WorkConverters {
    /**
     * The stored int is the enum's ordinal, so reordering the constants changes what stored values
     * mean.
     */
    @JvmStatic
    fun stateToInt(state: WorkSpec.State): Int = state.ordinal

    @JvmStatic
    fun networkTypeToInt(type: WorkSpec.NetworkType): Int = type.ordinal

    @JvmStatic
    fun triggersToByteArray(triggers: Set<WorkSpec.ContentUriTrigger>): ByteArray? {
        // An empty set gives zero bytes, with no stream header and no count.
        if (triggers.isEmpty()) return ByteArray(0)
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { out ->
            out.writeInt(triggers.size)
            for (trigger in triggers) {
                out.writeUTF(trigger.uri.toString())
                out.writeBoolean(trigger.isTriggeredForDescendants)
            }
        }
        // The bytes are read only after use has closed the object stream, which flushes it.
        return bytes.toByteArray()
    }
}
