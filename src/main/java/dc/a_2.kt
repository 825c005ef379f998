package dc

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

/** Module under construction: a = root scope definitions, c = other scopes; b() builds the Koin Module. */
class a_2(val createdAtStart: Boolean = false, val override: Boolean = false) {
    val a = hc.b_2(StringQualifier("_root_"), true)
    val c = ArrayList<hc.b_2>()

    fun a(override: Boolean): ac.e_2 = ac.e_2(createdAtStart, this.override || override)

    fun b(): Module {
        val module = Module(createdAtStart)
        for (scope in listOf(a) + c) {
            if (!scope.isRoot) module.scope(scope.qualifier) {}
            for (definition in scope.definitions) definition.b(module)
        }
        return module
    }
}
