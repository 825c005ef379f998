package ui.listeners

import android.view.View
import android.widget.FrameLayout
import drawables.AnchoredDrawable

object ViewDirection {
    @JvmStatic
    fun isLayoutRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

/** Places the badge over [anchor], inside [parent] when given. */
internal fun AnchoredDrawable.updateAnchor(anchor: View, parent: FrameLayout?) = updateBadgeCoordinates(anchor, parent)
