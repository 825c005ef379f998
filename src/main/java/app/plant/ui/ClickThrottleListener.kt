package app.plant.ui

import android.view.View

class ClickThrottleListener(
    val owner: NavigationDrawerController,
    val actionIndex: Int,
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val action = when (actionIndex) {
            // Indexes 0 and 1 share an action. Any index above 5, or any negative index, maps to
            // ACTION_6.
            0, 1 -> ClickAction.ACTION_1
            2 -> ClickAction.ACTION_2
            3 -> ClickAction.ACTION_3
            4 -> ClickAction.ACTION_4
            5 -> ClickAction.ACTION_5
            else -> ClickAction.ACTION_6
        }
        val currentTime = System.currentTimeMillis()
        // Ignore repeated clicks within 600 ms.
        if (currentTime - lastClickTime < 600L) return
        owner.sendIntent(action)
        // The time is read again after sending, so the 600 ms window starts once the action
        // returns.
        lastClickTime = System.currentTimeMillis()
    }
}
