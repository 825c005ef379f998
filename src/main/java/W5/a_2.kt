package W5

/** Activation: copies the fetched container into the activated cache. */
class a_2(private val config: b_2) : S3.f_2 {
    override fun p(result: Any?): S3.i_2 {
        val fetched = result as X5.g_2? ?: return S3.i_2(false)
        config.h.c.d(fetched)
        return S3.i_2(true)
    }
}
