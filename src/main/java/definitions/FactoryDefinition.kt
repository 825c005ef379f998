package definitions

import injectscope.ContextHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** A definition of a ContextHolder's scope (Koin 3 BeanDefinition), made as the ac.b_2 the module builds. */
fun FactoryDefinition(
    contextHolder: ContextHolder,
    clazz: KClass<*>,
    qualifier: Qualifier?,
    definition: Function2<Scope, ParametersHolder, Any?>,
    kind: FactoryKind,
    options: List<Any?>,
    binding: ac.e_2,
): ac.b_2 = ac.b_2(contextHolder.scope, clazz, qualifier, { scope, params -> definition(scope.scope, params.holder) }, kind, options, binding)
