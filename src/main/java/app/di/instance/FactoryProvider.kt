/*
 * Provider that runs its definition again on every request, so no two callers share an instance.
 */
package app.di.instance

import app.di.ModuleRegistry
import app.di.definition.FactoryDefinition
import app.di.scope.DiScope
import org.koin.core.parameter.ParametersHolder

/** Creates a new instance on every request. */
class FactoryProvider(koin: ModuleRegistry, definition: FactoryDefinition<*>) : InstanceProvider(koin, definition) {
    /**
     * Nothing is cached here: each call goes straight through create with the scope and parameters
     * it was given.
     */
    override fun get(scope: DiScope, params: ParametersHolder): Any? = create(scope, params)
}
