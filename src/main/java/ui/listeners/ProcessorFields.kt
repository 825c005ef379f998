package ui.listeners

/** The parts a processor bundle is made of. */
class ProcessorFields(
    @JvmField val firstDependency: Any?,
    @JvmField val secondDependency: Any?,
    @JvmField val thirdDependency: Any?,
    @JvmField val fourthDependency: Any?,
    @JvmField val config: Any?,
    @JvmField val options: Any?,
    @JvmField val factory: Any?,
)
