package app.galritia

/** Input from the search screen to [SearchViewModel.onIntent]. */
sealed interface SearchIntent {
    data object ClearSearch : SearchIntent
    data object Dismiss : SearchIntent
    data object Submit : SearchIntent
}
