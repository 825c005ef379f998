package app.di.keys

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import kotlin.reflect.KClass

/** Koin's index key of a type and qualifier in the root scope (`_root_`). */
fun indexKey(clazz: KClass<*>, qualifier: Qualifier?): String =
    org.koin.core.definition.indexKey(clazz, qualifier, named("_root_"))
