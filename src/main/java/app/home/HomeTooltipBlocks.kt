package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

private const val KEY_TOOLTIP_SHOWN = "key_app_ui_shown_first_time"

@Suppress("UNCHECKED_CAST")
private fun HomeViewModel.setState(state: HomeState) {
    (this.state as kotlinx.coroutines.flow.MutableStateFlow<HomeState>).value = state
}

/** Whether the first-use tooltip shows. */
@Suppress("UNCHECKED_CAST")
val HomeViewModel.shouldShowTooltip: Flow<Boolean> get() = (state as StateFlow<HomeState>).map { it.isTooltipVisible }

/** The tooltip was tapped: hide it for good. */
fun HomeViewModel.markTooltipSeen() = handleIntent(HomeIntents.CLOSE_REQUESTED)

/** Shows the tooltip on the first start only: [HomeViewModel] sets the flag right after launching this, so it is read here first. */
class LoadHomeState(private val viewModel: HomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    private val firstStart = !viewModel.appDataStorage.preferences.getBoolean(KEY_TOOLTIP_SHOWN, false)
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(HomeState(firstStart))
    }
}

/** Hides the tooltip and remembers that it was closed. */
class CloseScreenEvent(private val viewModel: HomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appDataStorage.preferences.edit().putBoolean(KEY_TOOLTIP_SHOWN, true).apply()
        viewModel.setState(HomeState(false))
    }
}

/** The tooltip state that [HomeTooltipCollector] hands to [HomeEventHandler]. */
@Suppress("UNCHECKED_CAST")
val HomeViewModel.tooltipVisibility: StateFlow<StateEmitContinuation> get() = state as StateFlow<HomeState>
