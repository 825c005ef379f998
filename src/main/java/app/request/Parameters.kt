/*
 * Wraps a key-to-value map. EMPTY is a shared instance with no entries.
 */
package app.request

/** An immutable collection of optional parameters. */
data class Parameters(
    private val entries: Map<String, Any?>,
) : Iterable<Pair<String, Any?>> {

    /**
     * Each entry becomes a Pair lazily through a sequence, so iteration follows the map's own
     * order.
     */
    override fun iterator() = entries.asSequence()
        .map { (key, value) -> key to value }
        .iterator()

    companion object {
        @JvmField val EMPTY = Parameters(emptyMap())
    }
}
