/*
 * Maps each AppBarLayout offset to a state and calls onStateChanged only when it differs from the
 * stored currentState.
 */
package appbar

import com.google.android.material.appbar.AppBarLayout
import com.melvario.cyvato.presentation.screens.plantdetails.views.AppBarLayoutState
import kotlin.math.abs

/** Turns app bar offsets into EXPANDED, COLLAPSED or IDLE and reports each change of state once. */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts IDLE, so a first mid-way offset reports nothing.
     */
    var currentState = AppBarLayoutState.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            // Offset 0 is fully expanded; e.g. with totalScrollRange 300, offset -300 gives
            // COLLAPSED and -120 gives IDLE.
            verticalOffset == 0 -> AppBarLayoutState.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> AppBarLayoutState.COLLAPSED
            else -> AppBarLayoutState.IDLE
        }
        if (state != currentState) onStateChanged(appBarLayout, state)
        currentState = state
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarLayoutState)
}
