package campaignmodel

/** The rate limits stored for in-app messaging. */
class LimitsResponse(private val limits: List<Any?>) {
    fun getLimitList(): List<Any?> = limits
}
