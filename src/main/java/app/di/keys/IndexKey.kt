package app.di.keys

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import kotlin.reflect.KClass

/** Koin's index key of a type and qualifier in the root scope. */
@OptIn(KoinInternalApi::class)
fun indexKey(clazz: KClass<*>, qualifier: Qualifier?): String =
    org.koin.core.definition.indexKey(clazz, qualifier, ScopeRegistry.rootScopeQualifier)
