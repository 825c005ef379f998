package h3

/**
 * Fetch step: with no server to ask, a fetch that the minimum interval allows completes with what
 * the fetched cache holds.
 */
class h_2(
    private val handler: X5.i_2,
    private val minimumFetchIntervalSeconds: Long,
    private val headers: Map<String, String>,
) : S3.a_2 {
    override fun h(task: S3.i_2): Any? {
        val metadata = handler.g.a
        val now = System.currentTimeMillis()
        val last = metadata.getLong("last_fetch_time_in_millis", -1L)
        if (last < 0 || now - last >= minimumFetchIntervalSeconds * 1000) {
            metadata.edit().putLong("last_fetch_time_in_millis", now).apply()
        }
        return X5.h_2(task.m() as X5.g_2?)
    }
}
