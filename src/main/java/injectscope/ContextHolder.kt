package injectscope

import org.koin.core.qualifier.Qualifier

/** The definitions of one scope in a modules.ModuleBuilder (Koin 3 ScopeDSL), kept as an hc.b_2 scope. */
class ContextHolder(qualifier: Qualifier) {
    val scope = hc.b_2(qualifier, false)

    fun register(definition: ac.b_2) = hc.b_2.a(scope, definition)
}
