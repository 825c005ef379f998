/*
 * Walks from an Android component to its Koin root scope through small wrappers, so that a lookup
 * reads as one chain: from, then registry, then rootScope, then get.
 */
package app.flow

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** The Koin of an Android component: `from(activity).registry.rootScope().get(...)`. */
object FlowFactory {
    /**
     * getKoin finds the Koin instance for the component; scopeRegistry is internal API, which is
     * why the opt-in is needed.
     */
    @OptIn(KoinInternalApi::class)
    fun from(callbacks: ComponentCallbacks) = Container(Registry(callbacks.getKoin().scopeRegistry))

    class Container(val registry: Registry)

    class Registry(private val scopeRegistry: ScopeRegistry) {
        @OptIn(KoinInternalApi::class)
        fun rootScope() = RootScope(scopeRegistry.rootScope)
    }

    class RootScope(private val scope: Scope) {
        /**
         * The argument order differs from Koin's Scope.get: the qualifier comes first here and the
         * class comes first there.
         */
        fun get(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): Any =
            scope.get(clazz, qualifier, parameters)
    }
}
