/*
 * Provider that runs its definition on the first request only and returns that same result on
 * every later request.
 */
package app.di.instance

import app.di.ModuleRegistry
import app.di.definition.FactoryDefinition
import app.di.scope.DiScope
import org.koin.core.parameter.ParametersHolder

/** Creates the instance once and hands out the same one afterwards. */
class SingleProvider(koin: ModuleRegistry, definition: FactoryDefinition<*>) : InstanceProvider(koin, definition) {
    private var value: Any? = null
    /**
     * A separate flag is needed because value alone can't tell "not created yet" from a definition
     * that returned null, and null results must not run the definition again.
     */
    private var created = false

    /**
     * Synchronized so that two threads asking at the same time can't both run create.
     */
    @Synchronized
    override fun get(scope: DiScope, params: ParametersHolder): Any? {
        if (!created) {
            value = create(scope, params)
            created = true
        }
        return value
    }
}
