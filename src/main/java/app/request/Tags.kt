package app.request

/** An immutable collection of optional identifying information associated with an image request. */
data class Tags(
    private val tags: Map<String, Any?>,
) {
    companion object {
        /**
         * Shared instance for requests that carry no tags, backed by an empty map.
         */
        @JvmField val EMPTY = Tags(emptyMap())
    }
}
