/*
 * Supplies saved state for one of two roles chosen by kind: 1 registers itself under the restarter
 * key and saves its set of class names, while 0 requires an owner and saves an empty bundle.
 */
package app.util3

import android.os.Bundle
import savedstate.StateProvider
import savedstate.StateRegistry

class RestarterProvider : StateProvider {
    @JvmField
    val kind: Int
    @JvmField
    val payload: Any?

    constructor(registry: StateRegistry) : this(1, LinkedHashSet<Any?>()) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    constructor(payload: OwnerHolder) : this(0, payload)

    private constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    override fun saveState(): Bundle = when (kind) {
        0 -> Bundle().also {
            (payload as OwnerHolder).requireOwner()
        }
        else -> Bundle().apply {
            // The set is copied, so later additions never change a bundle already saved.
            this.putStringArrayList("classes_to_restore", ArrayList(payload as Set<String>))
        }
    }
}
