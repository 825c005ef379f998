package app.util

import kotlinx.coroutines.flow.MutableStateFlow

/** A screen state holder, whatever the state type. */
typealias StateStore = MutableStateFlow<*>
