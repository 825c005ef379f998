/*
 * Intent carrying new search text; logs use the label "SearchTextChanged".
 */
package app.nordelor

data class SearchTextChangedIntent(
    val value: String
) : NordeLorIntent {
    override fun toString(): String = "SearchTextChanged(value=$value)"
}
