package app.defaults

/** An empty default state. */
class DefaultState private constructor() {
    companion object {
        @JvmStatic
        fun create(): DefaultState = DefaultState()
    }
}
