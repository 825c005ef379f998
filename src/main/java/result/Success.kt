/*
 * An ApiResult wrapping one nullable value of any type, compared by value.
 */
package result

data class Success constructor(val value: Any?) : ApiResult
