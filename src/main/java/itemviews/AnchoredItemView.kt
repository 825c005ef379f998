package itemviews

import android.view.View
import drawables.AnchoredDrawable

/** An item view whose badge drawable follows an anchor view. */
interface AnchoredItemView {
    val anchorView: View
    val anchoredDrawable: AnchoredDrawable?
}
