/*
 * Maps a fixed action index to a ClickAction and forwards it through the owner's sendIntent,
 * dropping clicks that arrive too soon after the last forwarded one.
 */
package app.plant.ui

import android.view.View

class ClickThrottleListener(
    val owner: NavigationDrawerController,
    val actionIndex: Int,
) : View.OnClickListener {
    /**
     * Starts at 0, so the first click always passes the throttle check.
     */
    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        // Indexes 0 and 1 both give first, and any index above 5, such as 6, gives sixth.
        val action = when (actionIndex) {
            0, 1 -> ClickAction.first
            2 -> ClickAction.second
            3 -> ClickAction.third
            4 -> ClickAction.fourth
            5 -> ClickAction.fifth
            else -> ClickAction.sixth
        }
        val currentTime = System.currentTimeMillis()
        // Ignore repeated clicks within 600 ms.
        if (currentTime - lastClickTime < 600L) return
        owner.sendIntent(action)
        // Stamped after sendIntent returns, so the window counts from the end of the previous
        // handling.
        lastClickTime = System.currentTimeMillis()
    }
}
