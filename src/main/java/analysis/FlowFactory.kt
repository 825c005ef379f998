package analysis

import launcher.CoroutineLauncher

/** Notes the SDK classes a crash went through, so their features can be turned off. */
object FlowFactory {
    @JvmField
    val crashedClasses = HashSet<String>()

    @JvmStatic
    fun process(e: Throwable) {
        e.stackTrace.filter(CoroutineLauncher::isTrackedStackElement).forEach { crashedClasses.add(it.className) }
    }
}
