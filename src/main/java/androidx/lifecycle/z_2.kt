package androidx.lifecycle

class z_2 {
    lateinit var a: Lifecycle.State
    lateinit var b: LifecycleEventObserver

    /**
     * owner must be non-null, and a must be set before the first call.
     */
    fun a(owner: LifecycleOwner?, event: Lifecycle.Event) {
        val newState = event.targetState
        // Lower the recorded state first, so the observer is never seen ahead of the event it receives.
        a = if (newState < a) newState else a
        b.onStateChanged(owner!!, event)
        // After delivery the recorded state moves up to the event's target.
        a = newState
    }
}
