/*
 * Shows a list of images, one per string item. Each item is handed to the image loader as request
 * data for that row's image view. A progress bar is switched by the request's callbacks. Rows are
 * inflated from a layout that must contain both child views under a FrameLayout root.
 */
package ui.imagelist

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.request.LoadRequestBuilder
import app.ui.binding.ProgressFrameBinding
import callbacks.RequestListeners
import com.google.android.material.imageview.ShapeableImageView
import coroutines.CoroutineLauncher
import imageloading.ServiceModule
import recycler.DiffCallbackBase
import recycler.ListAdapterBase
import recycler.ViewHolderBase
import views.ChildViews

class ImageListAdapter(diffCallback: DiffCallbackBase) : ListAdapterBase(diffCallback) {

    override fun onBindViewHolder(viewHolder: ViewHolderBase, position: Int) {
        // Every item and holder is expected to be a string and an ImageViewHolder; anything else
        // throws ClassCastException.
        val vh = (viewHolder as ImageViewHolder)
        val item = getItem(position) as String
        val image = vh.binding.imageView
        // Each bind builds a fresh request that targets the row's own image view, so a recycled
        // row is pointed at its new item.
        val imageLoader = ServiceModule.imageLoader(image.context)
        val request = LoadRequestBuilder(image.context)
        request.data = item
        request.target(image)
        request.placeholder(2131230933)
        // The progress bar is shown while the image loads and hidden afterwards
        request.listener = RequestListeners.fromCallbacks({
            vh.binding.progressBar.visibility = View.VISIBLE
        }, {
            vh.binding.progressBar.visibility = View.INVISIBLE
        })
        imageLoader.enqueue(request.build())
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): ViewHolderBase {
        val context = parent.context
        // The view is not attached here because the RecyclerView attaches rows itself.
        val view = CoroutineLauncher.layoutInflater(context).inflate(2131558503, parent, false)
        // Id reported in the error message when a child view is missing
        var missingId = 2131362173
        val image = ChildViews.findById(view, 2131362173) as ShapeableImageView?
        if (image != null) {
            // The id is moved forward before each lookup, so the exception names the first child
            // that was not found.
            missingId = 2131362417
            val progressBar = ChildViews.findById(view, 2131362417) as ProgressBar?
            if (progressBar != null) {
                // The root view must be a FrameLayout, or this cast throws.
                val binding = ProgressFrameBinding(view as FrameLayout, image, progressBar)
                return ImageViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
