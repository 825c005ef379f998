/*
 * Keeps entries in parallel slot arrays: put looks for a live slot with an equal key and otherwise
 * appends, growing the arrays when full. Removal only clears and marks a slot, so count never goes
 * down.
 */
package maps

import java.io.Serializable

/** A map kept in insertion-ordered slots; a removed slot has a negative presence entry. */
class KeyedMap : Serializable {
    var keys = arrayOfNulls<Any?>(8)
    var values = arrayOfNulls<Any?>(8)
    var presence = IntArray(8)
    var count = 0
    var modCount = 0
    var isReadOnly = false

    fun checkMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    fun put(key: Any?, value: Any?) {
        checkMutable()
        // Linear scan over every slot so far, skipping removed slots, whose presence is negative.
        val i = (0 until count).firstOrNull { presence[it] >= 0 && keys[it] == key }
        if (i != null) { values[i] = value; return }
        if (count == keys.size) {
            // Doubles the capacity of all three arrays together, so the ninth put grows 8 slots to
            // 16.
            keys = keys.copyOf(count * 2); values = values.copyOf(count * 2); presence = presence.copyOf(count * 2)
        }
        // Masking off the sign bit keeps a live slot's entry at zero or more, even for a null key.
        keys[count] = key; values[count] = value; presence[count] = key.hashCode() and Int.MAX_VALUE
        count++; modCount++
    }

    fun removeKeyAt(index: Int) {
        keys[index] = null; values[index] = null; presence[index] = -1
        modCount++
    }
}
