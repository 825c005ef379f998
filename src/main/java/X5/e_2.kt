package X5

/** In-memory config cache: d(container) stores, b() reads as a task, c() reads at once. */
class e_2 {
    @Volatile private var container: g_2? = null

    fun d(value: g_2): S3.i_2 {
        container = value
        return S3.i_2(value)
    }

    fun b(): S3.i_2 = S3.i_2(container)

    fun c(): g_2? = container
}
