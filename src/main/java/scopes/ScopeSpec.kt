package scopes

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/** A scope declaration: its qualifier, whether it is the root scope, and its flags. */
class ScopeSpec(val qualifier: Qualifier, val isRoot: Boolean, val flags: Int) {
    companion object {
        val ROOT_QUALIFIER = named("_root_")
    }
}
