/*
 * Registers a definition recorded against an hc.b_2 scope on a Koin Module. b picks the Koin kind,
 * then wraps the stored definition so that Koin's scope and parameters arrive as hc.a_2 and
 * ec.a_2. It builds the matching instance factory and indexes it under the primary and secondary
 * types.
 */
package ac

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** A definition saved in a hc.b_2 scope; b(module) hands it to a Koin Module as a Koin BeanDefinition. */
class b_2(
    val scope: hc.b_2,
    val primaryType: KClass<*>,
    val qualifier: Qualifier?,
    val definition: Function2<hc.a_2, ec.a_2, Any?>,
    val kind: d_2,
    val secondaryTypes: List<Any?>,
    val options: e_2,
) {
    var isViewModel = false

    @OptIn(KoinInternalApi::class)
    fun b(module: Module) {
        // Factory is checked first, so a factory in the root scope stays a factory; Single or
        // Scoped becomes Singleton in the root scope and Scoped elsewhere.
        val koinKind = when {
            kind == d_2.Factory -> Kind.Factory
            scope.isRoot -> Kind.Singleton
            else -> Kind.Scoped
        }
        val bean = BeanDefinition<Any?>(
            scope.qualifier, primaryType, qualifier,
            { params -> definition.invoke(hc.a_2(this), ec.a_2(params)) },
            koinKind, secondaryTypes.map { it as KClass<*> },
        )
        val factory: InstanceFactory<Any?> = when (koinKind) {
            Kind.Factory -> FactoryInstanceFactory(bean)
            Kind.Singleton -> SingleInstanceFactory(bean)
            Kind.Scoped -> ScopedInstanceFactory(bean)
        }
        module.indexPrimaryType(factory)
        module.indexSecondaryTypes(factory)
        // Only a singleton can be created eagerly, so createdAtStart has no effect on factory or
        // scoped definitions.
        if (options.isCreatedAtStart && factory is SingleInstanceFactory) module.prepareForCreationAtStart(factory)
    }
}
