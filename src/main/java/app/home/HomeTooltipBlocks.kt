package app.home

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private const val KEY_TOOLTIP_SHOWN = "key_home_tooltip_was_shown"

@Suppress("UNCHECKED_CAST")
private fun HomeViewModel.setState(state: HomeState) {
    (this.state as kotlinx.coroutines.flow.MutableStateFlow<HomeState>).value = state
}

/** Shows the tooltip unless the user has closed it before. */
class LoadHomeState(private val viewModel: HomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(HomeState(!viewModel.appDataStorage.preferences.getBoolean(KEY_TOOLTIP_SHOWN, false)))
    }
}

/** Hides the tooltip and remembers that it was closed. */
class CloseScreenEvent(private val viewModel: HomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appDataStorage.preferences.edit().putBoolean(KEY_TOOLTIP_SHOWN, true).apply()
        viewModel.setState(HomeState(false))
    }
}
