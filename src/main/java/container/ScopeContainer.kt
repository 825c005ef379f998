package container

import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/** Koin's scope registry of a component; [scope] is its root scope. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ScopeContainer(private val registry: ScopeRegistry) {
    fun scope(): Scope = registry.rootScope
}
