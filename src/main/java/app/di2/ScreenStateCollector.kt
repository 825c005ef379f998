package app.di2

import androidx.navigation.NavController
import app.session.ActionHandler
import com.melvario.cyvato.presentation.MainActivity
import kotlinx.coroutines.CoroutineScope

class ScreenStateCollector(private val activity: MainActivity, private val navController: NavController) {

    /**
     * Collects the activity's event flow and hands each event to [ActionHandler] together with the nav controller.
     * */
    suspend fun collect(scope: CoroutineScope) {
        // Suspends until the event flow completes or the calling coroutine is cancelled, so
        // callers run this in its own coroutine.
        activity.repository.value.eventFlow.collect(ActionHandler(3, activity, navController))
    }
}
