/*
 * Search failure state that tells a network error apart from other errors.
 */
package app.galritia

data class SearchError(val isNetworkError: Boolean)
