package hooks

import android.app.Activity
import androidx.lifecycle.ReportFragment

/** Lets the activity report its lifecycle events to its LifecycleOwner. */
fun registerSelfOnActivityCreated(activity: Activity) = ReportFragment.injectIfNeededIn(activity)
