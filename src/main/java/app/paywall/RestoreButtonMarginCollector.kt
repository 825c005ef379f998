/*
 * Collector for window inset values that repositions the restore label on each emission. It keeps
 * the label's top margin at the top inset plus the fixed margin and its right margin at that
 * margin.
 */
package app.paywall

import androidx.constraintlayout.widget.ConstraintLayout
import com.melvario.cyvato.presentation.screens.paywall.girlcoronet.PaywallGirlCoronetScreen
import windowinsets.WindowInsetsState

class RestoreButtonMarginCollector(
    private val screen: PaywallGirlCoronetScreen,
    private val margin: Int,
) : ub.d_2<WindowInsetsState> {
    // Pushes the restore button below the top inset.
    override suspend fun b(value: WindowInsetsState) {
        // binding!! throws if no binding exists when a value arrives, so collection has to end
        // before the binding is cleared.
        val tvRestore = screen.binding!!.tvRestore
        val params = tvRestore.layoutParams as ConstraintLayout.LayoutParams
        // Example: a top inset of 24 and a margin of 16 give margins of left 0, top 40, right 16
        // and bottom 0.
        params.setMargins(0, value.top + margin, margin, 0)
        // Reassigning layoutParams makes the view request a new layout; changing the params object
        // alone does not.
        tvRestore.layoutParams = params
    }
}
