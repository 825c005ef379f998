package app.di.instance

import app.di.ModuleRegistry
import app.di.definition.FactoryDefinition
import app.di.scope.DiScope
import org.koin.core.parameter.ParametersHolder

/** Hands out the instance of one definition; [create] runs the definition in a scope. */
abstract class InstanceProvider(val koin: ModuleRegistry, val definition: FactoryDefinition<*>) {
    abstract fun get(scope: DiScope, params: ParametersHolder): Any?

    protected fun create(scope: DiScope, params: ParametersHolder): Any? =
        definition.definition.invoke(hc.a_2(scope), ec.a_2(params))
}
