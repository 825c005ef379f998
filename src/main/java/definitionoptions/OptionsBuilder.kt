package definitionoptions

import injectscope.ContextHolder

/** Definition options of a ContextHolder's definitions. */
object OptionsBuilder {
    fun build(contextHolder: ContextHolder, name: String, createdAtStart: Boolean, override: Boolean): ac.e_2 =
        A.r_2.n(contextHolder.scope, name, createdAtStart, override)
}
