package modules

import injectscope.ContextHolder
import org.koin.core.module.Module

/** A Koin 3 module under construction whose scopes are added as ContextHolders; build() gives the Koin Module. */
class ModuleBuilder {
    val contextHolders = ArrayList<ContextHolder>()

    fun build(): Module = dc.a_2().apply { contextHolders.mapTo(c) { it.scope } }.b()
}
