/*
 * Fills the first gallery row with a count and a label. It sizes the row's two images as equal
 * squares, each a third of the width left after margins and spacing.
 */
package app.gallery

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvario.cyvato.R
import app.model.GalleryItem
import app.ui.binding.CameraPhotoBinding

class TwoImageHolder(
    private val width: Int,
    private val binding: CameraPhotoBinding
) : ItemViewHolder(binding) {
    private val context: Context = binding.root.context

    override fun bind(item: GalleryItem) {
        val twoImage = binding
        val marginSize = context.resources.getDimension(R.dimen.spacing_medium) * 2f
        val spacingSize = context.resources.getDimension(R.dimen.spacing_small) * 2f
        // Subtracts twice each dimension from width and takes a third. For example, width 1080
        // with dimensions of 16 and 8 px gives (1080 - 32 - 16) / 3 = 344, truncated by toInt.
        val imageSize = ((width - marginSize - spacingSize) / 3f).toInt()
        val count = item.count
        twoImage.countText.text = count.toString()
        twoImage.titleText.text = item.label
        val image2 = twoImage.image2
        val layoutParams2 = image2.layoutParams
        val layoutParams3 = (layoutParams2 as ConstraintLayout.LayoutParams)
        layoutParams3.width = imageSize
        layoutParams3.height = imageSize
        // Reassigning layoutParams makes the view request a new layout, so the new size takes
        // effect.
        image2.layoutParams = layoutParams3
        val image3 = twoImage.image3
        val layoutParams4 = image3.layoutParams
        val layoutParams5 = (layoutParams4 as ConstraintLayout.LayoutParams)
        layoutParams5.width = imageSize
        layoutParams5.height = imageSize
        image3.layoutParams = layoutParams5
    }
}
