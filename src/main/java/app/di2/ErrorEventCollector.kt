/*
 * Suspends while collecting the activity navigation helper's sharedFlow, passing each emitted
 * value to an ActionHandler2 built with 1 and the activity.
 */
package app.di2

import app.session.ActionHandler2
import com.melvario.cyvato.presentation.MainActivity

class ErrorEventCollector(private val activity: MainActivity) {
    suspend fun collect() {
        activity.navigationHelper.value.sharedFlow
            .collect(ActionHandler2(1, activity))
    }
}
