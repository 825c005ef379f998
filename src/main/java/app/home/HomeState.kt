package app.home

/** Home screen state: whether the first-use tooltip shows. */
data class HomeState(val isTooltipVisible: Boolean) {
    val visible: Boolean get() = isTooltipVisible
}

typealias StateEmitContinuation = HomeState
