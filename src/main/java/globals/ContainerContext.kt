package globals

import org.koin.core.context.GlobalContext
import startup.Container

/** The Koin context: attaching a container starts it in Koin's [GlobalContext]. */
class ContainerContext {
    private var attached: Container? = null

    val stopped: Boolean
        get() = attached != null && GlobalContext.getOrNull() !== attached?.application?.koin

    var container: Container?
        get() = attached?.takeUnless { stopped }
        set(value) {
            attached = value
            if (value != null) GlobalContext.startKoin(value.application)
        }
}
