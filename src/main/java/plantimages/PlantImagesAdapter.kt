/*
 * Turns each PlantImageItem into one full-size, center-cropped ImageView page. A DRAWABLE item
 * with a link is set from a resource id, and every other item is loaded by Coil from its link.
 */
package plantimages

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.plantdetails.imageslist.ImageLinkType

/** Pages of the plant image pager, one full-size image each. */
class PlantImagesAdapter : RecyclerView.Adapter<PlantImagesAdapter.ImageHolder>() {
    /**
     * Replacing the list does not notify the adapter by itself.
     */
    var items: List<PlantImageItem> = emptyList()

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        // Every page fills the whole pager in both directions.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val item = items[position]
        if (item.imageLinkType == ImageLinkType.DRAWABLE && item.link != null) {
            // For DRAWABLE items the link holds the resource id as decimal text; toInt throws
            // NumberFormatException on any other text.
            holder.imageView.setImageResource(item.link.toInt())
        } else {
            // The placeholder shows while loading and the error drawable on failure; both are the
            // same image, so a failed load looks like an empty page.
            holder.imageView.load(item.link) {
                placeholder(R.drawable.default_placeholder)
                error(R.drawable.default_placeholder)
            }
        }
    }
}
