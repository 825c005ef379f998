/*
 * An ApiResult holding a title and a details string, compared by value.
 */
package result

data class Failure constructor(val title: String, val details: String) : ApiResult
