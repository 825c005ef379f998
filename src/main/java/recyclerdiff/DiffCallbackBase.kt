/*
 * Subclasses answer sameItem and sameContents, and each of DiffUtil's three callbacks forwards to
 * its matching method.
 */
package recyclerdiff

import androidx.recyclerview.widget.DiffUtil

/** DiffUtil item callback under the names the lists use: sameItem, sameContents, changePayload. */
abstract class DiffCallbackBase<T : Any> : DiffUtil.ItemCallback<T>() {
    abstract fun sameItem(oldItem: T, newItem: T): Boolean
    abstract fun sameContents(oldItem: T, newItem: T): Boolean
    /**
     * Null by default, so DiffUtil rebinds a changed item in full rather than with a partial
     * payload.
     */
    open fun changePayload(oldItem: T, newItem: T): Any? = null

    override fun areItemsTheSame(oldItem: T, newItem: T) = sameItem(oldItem, newItem)
    override fun areContentsTheSame(oldItem: T, newItem: T) = sameContents(oldItem, newItem)
    override fun getChangePayload(oldItem: T, newItem: T) = changePayload(oldItem, newItem)
}
