package launcher

/** Tells whether a stack frame belongs to the analytics SDK's own code. */
object CoroutineLauncher {
    @JvmStatic
    fun isTrackedStackElement(element: StackTraceElement): Boolean = element.className.startsWith("com.facebook")
}
