/*
 * Compares list items for t_2: both a and b use ListItem equality, and c returns null. Each method
 * casts both arguments to ListItem, so any other object makes it throw.
 */
package listing

import c1.t_2
import items.ListItem

class ItemDiffCallback : t_2<Any?>() {
    override fun a(
        oldItem: Any?,
        newItem: Any?
    ): Boolean = oldItem as ListItem == newItem as ListItem

    override fun b(
        oldItem: Any?,
        newItem: Any?
    ): Boolean = oldItem as ListItem == newItem as ListItem

    override fun c(
        oldItem: Any?,
        newItem: Any?
    ): Any? {
        oldItem as ListItem
        newItem as ListItem
        return null
    }

    companion object {

        val instance = ItemDiffCallback()
    }
}
