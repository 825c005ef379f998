/*
 * Handles clicks on the disease search screen according to kind: kind 0 sends a close intent to
 * the view model, and every other kind clears the text in retryIcon. Both paths read and update
 * the same lastClickTime, so each listener instance debounces its own clicks.
 */
package app.nordelor

import android.view.View
import com.melvario.cyvato.presentation.screens.diseases.diagnosesearch.DiseasesSearchScreen

class DebouncedClickListener(
    private val screen: DiseasesSearchScreen,
    private val kind: Int
) : View.OnClickListener {
    /**
     * The starting value of 0 lets the first click through, because the current time minus 0 is
     * far above 600.
     */
    var lastClickTime = 0L

    // Clicks within 600 ms of the last handled one are ignored
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                if (System.currentTimeMillis() - lastClickTime >= 600L) {
                    screen.searchViewModel.onIntent(CloseScreenEvent.BUTTON_CLICKED)
                    // The timestamp is set only after a click is handled. For example, if clicks
                    // arrive at 1000 ms and 1500 ms, the second is dropped, and a click at 1600 ms
                    // passes.
                    lastClickTime = System.currentTimeMillis()
                }
            }
            else -> {
                if (System.currentTimeMillis() - lastClickTime >= 600L) {
                    (screen.binding!!.retryIcon as androidx.appcompat.widget.AppCompatEditText).setText("")
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }
}
