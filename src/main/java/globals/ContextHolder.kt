package globals

/** Holds the registered [ContainerContext]; a context whose Koin was stopped counts as none. */
class ContextHolder private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ContextHolder()

        var current: ContainerContext? = null
            get() = field?.takeUnless { it.stopped }
    }
}
