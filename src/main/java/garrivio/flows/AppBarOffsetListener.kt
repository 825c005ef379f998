/*
 * Shows or hides the header views of one of two screens as the app bar moves between collapsed,
 * expanded and idle. The type argument picks which screen's binding is touched, and screen is cast
 * to that class on every callback. The image pager and the name, divider and dots views show only
 * when the bar is expanded, and the toolbar title only when it is collapsed. So in IDLE the title
 * is invisible, the pager is visible and the expanded-only views are hidden. Each branch ends with
 * a call to l_2.U that passes one of two fixed ids, the screen and a flag.
 */
package garrivio.flows

import D2.l_2
import L0.x_2
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import appbar.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout
import com.melvario.cyvato.presentation.screens.diseases.garrivio.GarriVioScreen
import com.melvario.cyvato.presentation.screens.plantdetails.views.AppBarLayoutState
import plantdetails.BasePlantDetailsFragment

/**
 * Type 0 needs a GarriVioScreen and any other type a BasePlantDetailsFragment, or the first
 * state change throws ClassCastException.
 */
class AppBarOffsetListener(
    private val type: Int,
    private val screen: x_2
) : AppBarStateChangeListener() {

    /**
     * currentState is set to IDLE before any offset change arrives, so state tracking starts from
     * that value.
     */
    init {
        currentState = AppBarLayoutState.IDLE
    }

    /**
     * Each binding!! throws NullPointerException if this runs while the screen's binding is null.
     */
    override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarLayoutState) {
        when (type) {
            // Example: COLLAPSED makes vpImages GONE, shows tvToolbarTitle and hides
            // tvDiseaseName, tvBeta, divider1 and dotsIndicator, while EXPANDED does the reverse.
            0 -> {
                (screen as GarriVioScreen).binding!!.vpImages.isGone =
                    state == AppBarLayoutState.COLLAPSED
                (screen as GarriVioScreen).binding!!.tvToolbarTitle.isInvisible =
                    state != AppBarLayoutState.COLLAPSED
                (screen as GarriVioScreen).binding!!.tvDiseaseName.isVisible =
                    state == AppBarLayoutState.EXPANDED
                (screen as GarriVioScreen).binding!!.tvBeta.isVisible =
                    state == AppBarLayoutState.EXPANDED
                (screen as GarriVioScreen).binding!!.divider1.isVisible =
                    state == AppBarLayoutState.EXPANDED
                (screen as GarriVioScreen).binding!!.dotsIndicator.isVisible =
                    state == AppBarLayoutState.EXPANDED
                // Status bar colour resource and icon style follow the collapsed state.
                if (state == AppBarLayoutState.COLLAPSED) {
                    // The flag is true only in the collapsed branch, and each state always gets
                    // the same id of the two.
                    l_2.U(2131100452, screen as GarriVioScreen, true)
                } else {
                    l_2.U(2131100451, screen as GarriVioScreen, false)
                }
            }

            else -> {
                (screen as BasePlantDetailsFragment).binding!!.vpImages.isGone =
                    state == AppBarLayoutState.COLLAPSED
                (screen as BasePlantDetailsFragment).binding!!.tvToolbarTitle.isInvisible =
                    state != AppBarLayoutState.COLLAPSED
                (screen as BasePlantDetailsFragment).binding!!.tvPlantName.isVisible =
                    state == AppBarLayoutState.EXPANDED
                (screen as BasePlantDetailsFragment).binding!!.divider1.isVisible =
                    state == AppBarLayoutState.EXPANDED
                (screen as BasePlantDetailsFragment).binding!!.dotsIndicator.isVisible =
                    state == AppBarLayoutState.EXPANDED
                // This follows the same rule as the GarriVio branch, but this screen has no
                // tvBeta, so one fewer view depends on EXPANDED.
                if (state == AppBarLayoutState.COLLAPSED) {
                    l_2.U(2131100452, screen as BasePlantDetailsFragment, true)
                } else {
                    l_2.U(2131100451, screen as BasePlantDetailsFragment, false)
                }
            }
        }
    }
}
