/*
 * ListAdapter diffs each submitted list with ItemDiff, and rows render the title, description,
 * image and expand state. The adapter holds no expand state of its own: it only draws each item's
 * isExpanded flag, so a toggle shows only after a list with the changed item is submitted.
 */
package requirements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemZalvaVelBinding
import com.melvario.cyvato.R

/** Growing-condition rows; a click on a row hands its item to [onClick], which toggles it. */
class ConditionRequirementAdapter(private val onClick: (ConditionRequirementItem) -> Any?) :
    ListAdapter<ConditionRequirementItem, ConditionRequirementAdapter.Holder>(ItemDiff) {

    class Holder(val binding: ItemZalvaVelBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(ItemZalvaVelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        /**
         * Set once for each holder and not at bind time. The position is read at the moment of the
         * tap, so a recycled holder reports the item it currently shows.
         */
        holder.binding.root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // The position is NO_POSITION while the row is being removed or the layout is pending,
            // and such taps are ignored.
            if (position != RecyclerView.NO_POSITION) onClick(getItem(position))
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            tvTitle.text = item.title
            tvDescription.text = item.description
            ivImage.setImageResource(item.drawableId)
            // A collapsed row hides its description and shows the down arrow; an expanded row
            // shows the description and the up arrow.
            tvDescription.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
            ibExpanded.setImageResource(if (item.isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
        }
    }

    private object ItemDiff : DiffUtil.ItemCallback<ConditionRequirementItem>() {
        /**
         * Rows match by id; since id is the list position, reordered rows count as changed items,
         * not moves.
         */
        override fun areItemsTheSame(oldItem: ConditionRequirementItem, newItem: ConditionRequirementItem) = oldItem.id == newItem.id
        /**
         * Data class equality compares all five fields, so flipping isExpanded alone makes the row
         * rebind.
         */
        override fun areContentsTheSame(oldItem: ConditionRequirementItem, newItem: ConditionRequirementItem) = oldItem == newItem
    }
}
