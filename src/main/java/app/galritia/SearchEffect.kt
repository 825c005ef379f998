package app.galritia

/** One-off effects from [SearchViewModel] to the search screen. */
sealed interface SearchEffect {
    sealed interface ShowSnackbarEvent : SearchEffect {
        data object Dismissed : ShowSnackbarEvent
        data object SearchCleared : ShowSnackbarEvent
    }
}
