/*
 * Binds care guide items into rows that expand and collapse. A full bind sets the title, body,
 * image and expanded state, while a payload bind changes only the expanded state, and only when
 * that state changed. Items are diffed with DiseaseDiffCallback, and every created holder gets the
 * same click callback, which receives that holder's bound item.
 */
package app.zalvavel.list

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.DispatchLambda
import app.diff.DiseaseDiffCallback
import app.recycler.ListAdapterBase
import app.resources.ResourceHelper
import app.ui.binding.ItemZalvaVelBinding
import com.melvario.cyvato.presentation.screens.plantdetails.views.zalvavel.ZalvaVelDrawables

public class ZalvaVelAdapter(
  private val onExpandedButtonClick: DispatchLambda,
) : ListAdapterBase<CyvaToGuideItem, ZalvaVelViewHolder>(DiseaseDiffCallback(8)) {

  override fun onBindViewHolder(
    holder: ZalvaVelViewHolder,
    position: Int,
  ) {
    val item = getItem(position)
    // The holder keeps the item so that its click handler can pass the current item to the
    // callback.
    holder.item = item
    with(holder.binding) {
      tvTitle.text = item.title
      tvDescription.text = item.body
      // valueOf requires the uppercased title to name a ZalvaVelDrawables constant;
      // item.drawableId is not used for the image.
      val drawableId = ZalvaVelDrawables.valueOf(item.title.uppercase()).drawableId
      holder.binding.ivImage.setImageDrawable(ResourceHelper.getDrawable(holder.binding.root.getContext(), drawableId))
    }
    holder.setExpanded(item.isExpanded)
  }

  override fun onBindViewHolder(
    holder: ZalvaVelViewHolder,
    position: Int,
    payloads: MutableList<Any>,
  ) {
    // An empty payload list means a full rebind, so the two-argument overload redoes the whole
    // row.
    if (payloads.isEmpty()) {
      onBindViewHolder(holder, position)
    } else {
      val item = getItem(position)
      holder.item = item

      // Only the first payload is read, and it must be a ZalvaVelItemPayload or the cast throws.
      val payload = payloads.first() as ZalvaVelItemPayload
      if (payload.expandStateChanged) {
        holder.setExpanded(item.isExpanded)
      }
    }
  }

  override fun onCreateViewHolder(
    parent: RecyclerView,
    viewType: Int,
  ): ZalvaVelViewHolder {
    // attachToParent is false because the RecyclerView adds the row itself.
    val binding = ItemZalvaVelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ZalvaVelViewHolder(onExpandedButtonClick, binding)
  }
}
