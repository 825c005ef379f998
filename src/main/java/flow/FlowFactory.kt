package flow

import org.koin.core.module.Module

/** Builds the Koin module a module declaration describes. */
object FlowFactory {
    @JvmStatic
    fun createModule(declaration: dc.a_2.() -> Unit): Module = dc.a_2().apply(declaration).b()
}
