package qualifiers

import org.koin.core.qualifier.TypeQualifier
import kotlin.reflect.KClass

/** Koin's qualifier of a class, as the scope of that class's instances uses it. */
fun ClassQualifier(value: KClass<*>): TypeQualifier = TypeQualifier(value)
