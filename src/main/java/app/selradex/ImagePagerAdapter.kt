/*
 * Shows photo tips as pages in a ListAdapter. Each page binds the item's id as its number, its
 * title, two example images and a label group. A zero image id means no picture.
 */
package app.selradex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.instructions.InstructionItem
import com.melvario.cyvato.R

/** Pages of the diagnose photo tips: the numbered tip, then its good and bad example when it has pictures. */
class ImagePagerAdapter : ListAdapter<InstructionItem, ImagePagerAdapter.PageHolder>(Diff) {
    /**
     * The !! make a missing view in item_photo_instruction fail when the holder is created, not
     * later during binding.
     */
    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val number: TextView = view.findViewById<TextView>(R.id.tvNumber)!!
        val title: TextView = view.findViewById<TextView>(R.id.tvInstruction)!!
        val good: ImageView = view.findViewById<ImageView>(R.id.ivGoodExample)!!
        val bad: ImageView = view.findViewById<ImageView>(R.id.ivBadExample)!!
        val labels: View = view.findViewById<View>(R.id.groupExampleLabels)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_photo_instruction, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val item = getItem(position)
        holder.number.text = item.id.toString()
        holder.title.text = item.title
        // Visibility is always reset, so a recycled page with no picture is hidden. The image is
        // set only when nonzero, so a hidden view may keep an older drawable.
        holder.good.visibility = if (item.goodImage != 0) View.VISIBLE else View.GONE
        holder.bad.visibility = if (item.badImage != 0) View.VISIBLE else View.GONE
        if (item.goodImage != 0) holder.good.setImageResource(item.goodImage)
        if (item.badImage != 0) holder.bad.setImageResource(item.badImage)
        // The labels follow hasExamples alone, not the two image ids.
        holder.labels.visibility = if (item.hasExamples) View.VISIBLE else View.GONE
    }

    private object Diff : DiffUtil.ItemCallback<InstructionItem>() {
        /**
         * Same id means the same page, so a changed title under one id is rebound in place.
         */
        override fun areItemsTheSame(oldItem: InstructionItem, newItem: InstructionItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: InstructionItem, newItem: InstructionItem) = oldItem == newItem
    }
}
