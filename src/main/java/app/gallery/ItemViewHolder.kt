/*
 * Base for gallery row holders; subclasses fill their bound views from one GalleryItem in bind.
 */
package app.gallery

import app.model.GalleryItem
import app.ui.base.ViewHolderBase
import app.ui.views.RootViewProvider

abstract class ItemViewHolder(binding: RootViewProvider) : ViewHolderBase(binding.root) {
    abstract fun bind(item: GalleryItem)
}
