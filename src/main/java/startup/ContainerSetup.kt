package startup

import org.koin.core.KoinApplication

/** Koin's `KoinApplication.init()` as App.kt inlines it: the application and its container. */
class ContainerSetup {
    val application: KoinApplication = KoinApplication.init()
    val container = Container(application)
}
