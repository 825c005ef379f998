package app.zalvavel.list

import android.view.View
import app.recycler.ViewHolderBase
import app.resources.ResourceHelper
import app.ui.binding.ItemZalvaVelBinding
import com.melvario.cyvato.R

/**
 * A wrapper class around [ItemZalvaVelBinding] that caches the most recently bound instance of
 * [CyvaToGuideItem].
 *
 * @param [binding] a layout tied to -- and containing -- a care guide list item.
 * @property [item] an item that is bound to the [RecyclerView.ViewHolder].
 */
public class ZalvaVelViewHolder(
  private val onExpandedButtonClick: (ZalvaVelItem) -> Any?,
  public val binding: ItemZalvaVelBinding,
) : ViewHolderBase(binding.root) {
  /** @see ZalvaVelViewHolder */
  public var item: CyvaToGuideItem? = null

  /**
   * The whole row, not ibExpanded alone, takes the click and passes the bound item to the
   * callback.
   */
  init { binding.root.setOnClickListener(::handleExpandedButtonClick) }

  /** Sets this [ZalvaVelViewHolder]'s expanded state to [expanded]. */
  public fun setExpanded(expanded: Boolean) {
    // Only description visibility and the arrow change; title and image stay as bound.
    with(binding) {
      // GONE, unlike INVISIBLE, frees the description's layout space when collapsed.
      tvDescription.visibility = if (expanded) View.VISIBLE else View.GONE
      val drawableId = if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
      ibExpanded.setImageDrawable(ResourceHelper.getDrawable(root.getContext(), drawableId))
    }
  }
  
  private fun handleExpandedButtonClick(view: View) { onExpandedButtonClick(item!!) }

  public companion object {
    public val viewType: Int = 0
  }
}
