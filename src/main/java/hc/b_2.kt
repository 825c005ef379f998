package hc

import org.koin.core.qualifier.Qualifier

/** A scope's definitions inside a dc.a_2 module (Koin 3 ScopeDefinition); a(scope, definition) saves one. */
class b_2(val qualifier: Qualifier, val isRoot: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int = 0) {
    val definitions = ArrayList<ac.b_2>()

    companion object {
        @JvmStatic
        fun a(scope: b_2, definition: ac.b_2) {
            scope.definitions.removeAll { it.primaryType == definition.primaryType && it.qualifier == definition.qualifier }
            scope.definitions.add(definition)
        }
    }
}
