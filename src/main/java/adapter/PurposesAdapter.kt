/*
 * Shows onboarding purposes in a RecyclerView, one checkbox per item, and DiffUtil works out the
 * changes between submitted lists. A tap wraps the bound item in a PurposeClickIntent for
 * onOptionSelected. On rebind, the checked state comes from item.isSelected.
 */
package adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.items.PurposeItem
import app.onboarding.purposes.PurposeClickIntent
import purposes.OnboardingEvent

/** Lists the onboarding purposes as check rows; a tap reports a [PurposeClickIntent]. */
class PurposesAdapter(private val onOptionSelected: (OnboardingEvent) -> Unit) :
    ListAdapter<PurposeItem, PurposesAdapter.Holder>(Diff) {

    class Holder(val checkBox: AppCompatCheckBox) : RecyclerView.ViewHolder(checkBox)

    fun updateList(items: List<PurposeItem>) = submitList(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(AppCompatCheckBox(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.checkBox.text = item.title
        holder.checkBox.isChecked = item.isSelected
        /**
         * The listener captures the item from this bind; a rebind replaces it, so a recycled row
         * reports its current item.
         */
        holder.checkBox.setOnClickListener { onOptionSelected(PurposeClickIntent(item)) }
    }

    private object Diff : DiffUtil.ItemCallback<PurposeItem>() {
        /**
         * Titles serve as identity, so two purposes with the same title count as one item when
         * diffing.
         */
        override fun areItemsTheSame(oldItem: PurposeItem, newItem: PurposeItem) = oldItem.title == newItem.title
        override fun areContentsTheSame(oldItem: PurposeItem, newItem: PurposeItem) = oldItem == newItem
    }
}
