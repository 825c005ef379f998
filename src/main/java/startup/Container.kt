package startup

import app.logging.LogLevel
import org.koin.core.KoinApplication
import org.koin.core.logger.Logger
import org.koin.core.registry.ScopeRegistry
import scopes.ScopeSpec

/** The Koin instance of a [KoinApplication], seen through the members App.kt reads. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class Container(val application: KoinApplication) {
    val registry = ContainerRegistry(application.koin.scopeRegistry)
    val logger = ContainerLogger(application.koin.logger)

    fun createEagerInstances() = application.createEagerInstances()
}

/** Koin's scope registry; Koin itself creates and keeps the root scope, this keeps what App.kt records. */
class ContainerRegistry(val scopeRegistry: ScopeRegistry) {
    val scopes = HashMap<String, ScopeSpec>()
    var root: ScopeSpec? = null
}

class ContainerLogger(private val logger: Logger) {
    fun isLoggable(level: LogLevel) = logger.isAt(level)
    fun debug(msg: String) = logger.debug(msg)
}
