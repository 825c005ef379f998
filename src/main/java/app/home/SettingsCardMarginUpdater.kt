/*
 * Moves the settings card below the top system inset and uses topMarginOffset as its spacing on
 * every side.
 */
package app.home

import androidx.constraintlayout.widget.ConstraintLayout
import app.core.WindowInsetsState
import com.melvario.cyvato.presentation.screens.home.HomeFragment

class SettingsCardMarginUpdater(
    private val topMarginOffset: Int,
    private val fragment: HomeFragment,
) {
    suspend fun update(insets: WindowInsetsState) {
        // Example: a 24 px top inset with an offset of 16 gives a top margin of 40, with 16 on the
        // left, right and bottom.
        val updatedTopMargin = insets.top + topMarginOffset
        val navButton = fragment.binding!!.cvSettings
        val layoutParams = navButton.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(
            topMarginOffset,
            updatedTopMargin,
            topMarginOffset,
            topMarginOffset,
        )
        // Assigning layoutParams back makes the view request a new layout. Changing the margins
        // alone would not.
        navButton.layoutParams = layoutParams
    }
}
