package app.navigation

import android.app.Activity

object NavigationUtils {
    /** Up from a top-level screen leaves the app. */
    fun navigateUp(activity: Activity) = activity.finish()
}
