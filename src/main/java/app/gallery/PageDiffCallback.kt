/*
 * Compares gallery items for diffing by equality alone. An item whose fields change therefore
 * counts as a different item and is replaced, not updated in place.
 */
package app.gallery

import app.model.GalleryItem
import app.ui.base.DiffCallbackBase

object PageDiffCallback : DiffCallbackBase<GalleryItem>() {
    override fun areItemsTheSame(
        oldItem: GalleryItem,
        newItem: GalleryItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: GalleryItem,
        newItem: GalleryItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: GalleryItem,
        newItem: GalleryItem
    ): Any? {
        return null
    }
}
