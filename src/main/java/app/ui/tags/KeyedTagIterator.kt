package app.ui.tags

import android.os.Build
import android.view.View
import java.io.Serializable
import java.util.ConcurrentModificationException
import maps.KeyedMap

/**
 * Either iterates over the keys of a [KeyedMap] or reads and writes a typed tag on a [View].
 */
abstract class KeyedTagIterator {

    /** Iterator position, or the tag key when used for view tags. */
    var position: Int = 0

    /** The backing [KeyedMap], or the expected tag [Class] when used for view tags. */
    val source: Serializable

    /** Expected mod count of the map, or the accessibility change type when used for view tags. */
    var expectedModCount: Int

    /** Index of the last returned element (`-1` if none), or the minimum SDK for native tag access. */
    var minSdk: Int

    /**
     * Map mode: minSdk -1 means no element returned yet, and leading empty slots are skipped at
     * once.
     */
    constructor(map: KeyedMap) {
        source = map
        minSdk = -1
        expectedModCount = map.modCount
        moveToNextValid()
    }

    /**
     * View-tag mode: position is the tag key, source the expected tag class, expectedModCount the
     * change type.
     */
    constructor(position: Int, type: Class<*>, expectedModCount: Int, minSdk: Int) {
        this.position = position
        this.source = type
        this.expectedModCount = expectedModCount
        this.minSdk = minSdk
    }

    /**
     * Map mode only; in view-tag mode source is a Class and this cast throws ClassCastException.
     */
    fun checkForComodification() {
        if ((source as KeyedMap).modCount != expectedModCount) {
            throw ConcurrentModificationException()
        }
    }

    abstract fun getTagNative(view: View): Any?

    abstract fun setTagNative(
        view: View,
        value: Any?
    )

    /**
     * Gets the tag from the [View] via [getTagNative] when [Build.VERSION.SDK_INT] is at least [minSdk],
     * or through the keyed tag otherwise.
     *
     * @param view The [View] to read the tag from.
     * @return The tag, or `null` if it is not of the expected type.
     */
    fun get(view: View): Any? {
        return if (Build.VERSION.SDK_INT >= minSdk) {
            getTagNative(view)
        } else {
            // Fallback stores the value under the keyed tag; a tag of the wrong type reads as
            // null.
            val tag = view.getTag(position)
            if ((source as Class<*>).isInstance(tag)) tag else null
        }
    }

    /**
     * Moves the iterator to the next position that holds a key.
     */
    fun moveToNextValid() {
        val map = source as KeyedMap
        // Negative presence entries mark empty slots; the loop stops at count, so position may end
        // equal to count.
        while (this.position < map.count && map.presence[position] < 0) {
            position++
        }
    }

    /**
     * Sets the tag on the [View] via [setTagNative] when [Build.VERSION.SDK_INT] is at least [minSdk],
     * or through the keyed tag otherwise.
     *
     * @param view The [View] to add the tag to.
     * @param value The tag to set.
     */
    fun set(view: View, value: Any?) {
        if (Build.VERSION.SDK_INT >= minSdk) {
            setTagNative(view, value)
        } else {
            // Writes only when shouldSetValue accepts the current tag, so unchanged values trigger
            // no delegate work or report.
            if (shouldSetValue(get(view), value)) {
                // Make sure the view has an accessibility delegate.
                val tagMap = ViewAccessibility.weakMap
                val natureOfThatDelegate =
                    AccessibilityDelegates.getDelegate(view)
                // An existing adapter is unwrapped to its compat, any other delegate is wrapped,
                // and a missing one gets a fresh DelegateCompat.
                val delegateCompat = when (natureOfThatDelegate) {
                    null -> null
                    is DelegateAdapter -> natureOfThatDelegate.compat
                    else -> DelegateCompat(natureOfThatDelegate)
                }

                // Set the special delegate (if null then set to a new [DelegateCompat]).
                ViewAccessibility.setDelegate(view, delegateCompat ?: DelegateCompat())

                // Set the tag and report the change.
                view.setTag(position, value)
                // In this mode expectedModCount carries the change type reported for the view.
                ViewAccessibility.setTraversalToken(view, expectedModCount)
            }
        }
    }

    /**
     * Returns `true` if the current value can be overwritten using the given `value`.
     */
    abstract fun shouldSetValue(currentValue: Any?, value: Any?): Boolean

    fun hasNext(): Boolean {
        // Relies on moveToNextValid having left position on a filled slot or at count.
        return position < (source as KeyedMap).count
    }

    /**
     * Removes the last returned key from the backing map.
     */
    fun remove() {
        // Order matters: check for outside changes, remove, forbid a second remove, then resync
        // the count.
        checkForComodification()
        if (minSdk == -1) {
            throw IllegalStateException("Call next() before removing element from the iterator.")
        }
        (source as KeyedMap).apply {
            checkMutable()
            removeKeyAt(this@KeyedTagIterator.minSdk)
            this@KeyedTagIterator.minSdk = -1
            // Resyncs so this iterator's own removal does not raise
            // ConcurrentModificationException on the next check.
            this@KeyedTagIterator.expectedModCount = modCount
        }
    }
}
