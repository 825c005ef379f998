/*
 * Reacts to a view's layout changes in one of several ways, picked by the type code passed in with
 * the object it acts on. Code 0 sizes and places a search view's suggestion dropdown. Code 2 moves
 * an anchored drawable onto its anchor view. Codes 3 and above check once whether a description
 * text was cut off and show or hide an expand control. Codes 3 and above also unregister
 * themselves on the first call.
 */
package ui.listeners

import android.graphics.Rect
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import com.google.android.material.bottomappbar.BottomAppBar
import com.melvario.cyvato.presentation.screens.diseases.garrivio.description.DiseaseDescriptionView
import com.melvario.cyvato.presentation.screens.plantdetails.views.PlantDescriptionView
import drawables.AnchoredDrawable
import itemviews.AnchoredItemView

class LayoutChangeListener(
    val type: Int,
    val ref: Any,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The type decides both what the ref is cast to and what work is done; a wrong pairing
        // throws ClassCastException.
        when (type) {
            0 -> {
                val searchView = ref as SearchView
                val anchorView = searchView.v0
                val width: Int = anchorView.width
                // Nothing is changed until the anchor view has a real width.
                if (width > 1) {
                    val dimensionPixelSize =
                        searchView.context.resources
                    val paddingLeft: Int =
                        searchView.p0.paddingLeft
                    val rect = Rect()
                    val isLayoutRtl: Boolean = ViewDirection.isLayoutRtl(searchView)
                    // When K0 is set, an icon offset is added, taken as the sum of two dimension
                    // resources; otherwise it is zero.
                    val iconOffset: Int =
                        if (!searchView.K0) 0 else dimensionPixelSize.getDimensionPixelSize(2131165225) + dimensionPixelSize.getDimensionPixelSize(
                            2131165226
                        )
                    val autoCompleteTextView: AutoCompleteTextView =
                        searchView.n0
                    autoCompleteTextView.dropDownBackground.getPadding(rect)
                    // Example, left-to-right: paddingLeft 16, background padding left 8, icon
                    // offset 0 gives an offset of 16 - (8 + 0) = 8. Right-to-left uses only -8.
                    autoCompleteTextView.setDropDownHorizontalOffset(if (isLayoutRtl) -rect.left else paddingLeft - (rect.left + iconOffset))
                    // Example: anchor width 300, background padding 8 on each side, icon offset 0,
                    // paddingLeft 16 gives 300 + 8 + 8 + 0 - 16 = 300.
                    autoCompleteTextView.setDropDownWidth(width + rect.left + rect.right + iconOffset - paddingLeft)
                }
            }

            1 -> {
                // This variant always fails
                ref as BottomAppBar.Behavior
                throw NullPointerException()
            }

            2 -> {
                val s = ref as AnchoredItemView
                // While the anchor is not visible the drawable keeps its old bounds.
                if (s.anchorView.visibility == View.VISIBLE) {
                    val e: AnchoredDrawable? = s.anchoredDrawable
                    if (e != null) {
                        val rect = Rect()
                        s.anchorView.getDrawingRect(rect)
                        // The drawable takes the anchor's drawing rect as its bounds before it is
                        // re-anchored.
                        e.bounds = rect
                        e.updateAnchor(s.anchorView, null)
                    }
                }
            }

            3 -> {
                // The listener removes itself before doing anything else, so the check runs on the
                // first layout only; the ellipsisChecked flag also stops any repeat.
                view.removeOnLayoutChangeListener(this)
                val descriptionView = ref as DiseaseDescriptionView
                if (!descriptionView.ellipsisChecked) {
                    descriptionView.ellipsisChecked = true
                    val binding = descriptionView.binding
                    val layout =
                        binding.tvDescription.layout
                    val lineCount: Int = layout.lineCount
                    if (lineCount > 0) {
                        // A non-zero ellipsis count on the last line means the text was cut short.
                        val ellipsisCount: Int = layout.getEllipsisCount(lineCount - 1)
                        val v = binding.ivExpand
                        // The expand icon is VISIBLE (0) only when the view is collapsed and the
                        // text is cut off; otherwise it is GONE (8).
                        val visibility: Int = if (!descriptionView.expanded && ellipsisCount > 0) 0 else 8
                        v.setVisibility(visibility)
                        return
                    }
                    // With no laid-out lines the icon's visibility is left as it was.
                    return
                }
            }

            else -> {
                // Every type code other than 0 to 3 is treated as a plant description view.
                view.removeOnLayoutChangeListener(this)
                val descriptionView = ref as PlantDescriptionView
                if (!descriptionView.ellipsisChecked) {
                    descriptionView.ellipsisChecked = true
                    val binding = descriptionView.binding
                    val layout =
                        (binding.tvDescription as AppCompatTextView).layout
                    val lineCount: Int = layout.lineCount
                    if (lineCount > 0) {
                        val ellipsisCount: Int = layout.getEllipsisCount(lineCount - 1)
                        val collapseExpand = binding.tvCollapseExpand as AppCompatTextView
                        // Unlike the disease branch, this does not check whether the view is
                        // already expanded; only truncation decides.
                        if (ellipsisCount > 0) {
                            collapseExpand.setVisibility(View.VISIBLE)
                            return
                        }
                        collapseExpand.setVisibility(View.GONE)
                    }
                }
            }
        }
    }
}
