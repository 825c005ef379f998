/*
 * Shows GalleryItem rows. The row at position 0 gets a TwoImageHolder sized from columnWidth, and
 * every other row gets a ScanHolder. The view type depends only on position, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder passes the item to the holder's bind.
 * PageDiffCallback decides which rows change.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import app.model.GalleryItem
import app.ui.base.ListAdapterBase
import app.ui.base.ViewHolderBase
import app.ui.binding.CameraPhotoBinding
import app.ui.binding.ErrorStateBinding

class PageAdapter(
    private val columnWidth: Int
) : ListAdapterBase<GalleryItem, ViewHolderBase>(PageDiffCallback) {
    override fun getItemViewType(
        position: Int
    ): Int {
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(
        holder: ViewHolderBase,
        position: Int
    ) {
        // Looks up the item by the holder's current adapter position rather than the position
        // argument.
        val item = getItem((holder as ItemViewHolder).bindingAdapterPosition)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        return if (viewType == 0) {
            val binding = CameraPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TwoImageHolder(columnWidth, binding)
        } else {
            val binding = ErrorStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ScanHolder(binding)
        }
    }
}
