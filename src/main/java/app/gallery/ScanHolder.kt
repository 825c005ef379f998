/*
 * Fills a non-first gallery row from a GalleryItem: two image resources, the count as text, the
 * label, and the scan icon's visibility.
 */
package app.gallery

import android.view.View
import app.model.GalleryItem
import app.ui.binding.ErrorStateBinding

class ScanHolder(private val binding: ErrorStateBinding) : ItemViewHolder(binding) {
    override fun bind(item: GalleryItem) {
        val scan = binding
        scan.retryIcon.setImageResource(item.firstImage)
        scan.loadingBar.setImageResource(item.secondImage)
        val count = item.count
        scan.footerText.text = count.toString()
        scan.actionText.text = item.label
        val ivScan = scan.ivScan
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift.
        ivScan.visibility = if (item.scanVisible) View.VISIBLE else View.INVISIBLE
    }
}
