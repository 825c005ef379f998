/*
 * Collects key=value parts in call order and joins them after the object's simple class name for
 * toString output.
 */
package app.objects

/** Builds `Name{key=value, ...}` descriptions for toString. */
object Descriptions {
    @JvmStatic
    fun builderFor(self: Any): Builder = Builder(self.javaClass.simpleName)

    class Builder(private val name: String) {
        private val parts = ArrayList<String>()

        fun add(value: Any?, key: String): Builder {
            parts.add("$key=$value")
            return this
        }

        // Example: builderFor on a Photo, then add(3, "id"), gives Photo{id=3}.
        override fun toString(): String = parts.joinToString(", ", "$name{", "}")
    }
}
