package hc

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Koin Scope as the app's definitions see it: c(qualifier, class, parameters) = get. */
class a_2(val scope: Scope) {
    fun <T> c(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): T =
        scope.get(clazz, qualifier, parameters)
}
