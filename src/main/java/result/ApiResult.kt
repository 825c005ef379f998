package result

/** Outcome of an API call: [Success] or [Failure]. */
sealed interface ApiResult
