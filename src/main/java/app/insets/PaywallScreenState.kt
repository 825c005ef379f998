package app.insets

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Shared holder of the current window insets, which screens collect to pad their content. */
class PaywallScreenState {
    private val state = MutableStateFlow(WindowInsetsState(0))
    val windowInsets: StateFlow<WindowInsetsState> = state

    fun setInsets(insets: WindowInsetsState) {
        state.value = insets
    }
}
