package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

/** Hands [event] to [registry] once, however often it is run. */
class EventDispatchRunnable(private val registry: LifecycleRegistry, private val event: Lifecycle.Event) : Runnable {
    private var executed = false

    override fun run() {
        if (!executed) {
            registry.handleLifecycleEvent(event)
            executed = true
        }
    }
}
