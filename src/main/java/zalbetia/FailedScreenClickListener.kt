/*
 * Maps a button type to a failure-screen view model action and drops repeat clicks that arrive
 * within 600 ms of the last handled one.
 */
package zalbetia

import android.view.View
import com.melvario.cyvato.presentation.screens.talrerix.identification.noresultsscreen.ZalbeTiaScreen

class FailedScreenClickListener(
    private val screen: ZalbeTiaScreen,
    private val buttonType: Int,
) : View.OnClickListener {

    private val handlerTime = 600L
    /**
     * Because this starts at 0, the first click always passes, since the current time is far more
     * than 600 ms past zero.
     */
    private var currentTime = 0L

    override fun onClick(v: View) {
        // Clicks within handlerTime of the last handled one are ignored
        if (System.currentTimeMillis() - currentTime >= handlerTime) {
            // 0 retakes the photo, 1 plays a haptic before trying again, and any other value
            // closes the screen.
            when (buttonType) {
                0 -> screen.viewModel.onAction(FailedScreenAction.RetakePhotoClick)
                1 -> {
                    screen.haptics.perform()
                    screen.viewModel.onAction(FailedScreenAction.TryAgainClick)
                }
                else -> screen.viewModel.onAction(FailedScreenAction.CloseClick)
            }
            // The time is read after the action runs, so the window starts when handling ends. For
            // example, if handling ends at 1000, a click at 1500 is ignored and one at 1600 is
            // handled.
            currentTime = System.currentTimeMillis()
        }
    }

}
