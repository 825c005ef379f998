/*
 * Click handler for a popup on the plant details screen. It sends CLOSE to the screen's navigator
 * for mode 0 and DISMISS for any other mode, then dismisses the popup, and it drops clicks that
 * come too soon.
 */
package app.plantdetails2

import android.view.View
import android.widget.PopupWindow
import com.melvario.cyvato.presentation.screens.plantdetails.main.PlantDetailsScreen

class PlantDetailsPopupClickListener(
    private val screen: PlantDetailsScreen,
    private val popup: PopupWindow,
    private val mode: Int,
) : View.OnClickListener {
    /**
     * Time of the last handled click. Starting at 0 lets the first click through, while a click
     * 400 ms after a handled one is dropped.
     */
    var lastClickTime: Long = 0L

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Ignore repeated clicks within 600 ms
                if (System.currentTimeMillis() - lastClickTime < 600L) return
                screen.navigator.onAction(CloseScreenEvent.CLOSE)
                popup.dismiss()
                lastClickTime = System.currentTimeMillis()
            }

            else -> {
                if (System.currentTimeMillis() - lastClickTime < 600L) return
                screen.navigator.onAction(CloseScreenEvent.DISMISS)
                popup.dismiss()
                lastClickTime = System.currentTimeMillis()
            }
        }
    }
}
