package app.util3

/** A source of one configuration value. */
fun interface ConfigSource {
    fun value(): Any?
}
