/*
 * Search intent carrying the text the user typed into search.
 */
package app.galritia

data class SearchQueryChangedIntent(
  val query: String
) : SearchIntent {
  override fun toString(): String = "SearchQueryChanged(query=$query)"
}
