/*
 * A search failure, flagged as a network error or not.
 */
package app.nordelor

data class SearchError(val isNetworkError: Boolean)
