package S0

/** A deep link's argument names: d from the path, h by query parameter, k from the fragment. */
class G_2(
    @JvmField val d: List<String>,
    @JvmField val h: Lazy<Map<String, D_2>>,
    @JvmField val k: Lazy<List<String>>,
)
