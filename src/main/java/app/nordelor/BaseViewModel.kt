package app.nordelor

import kotlinx.coroutines.flow.StateFlow

/** View model with a screen state [S], intents [I] and one-off effects [E] sent through sendEffect. */
abstract class BaseViewModel<S, I, E> : base.BaseViewModel() {
    abstract val state: StateFlow<S>

    abstract fun onIntent(intent: I)
}
