package app.host

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** A fragment whose view lifecycle its collectors follow. */
interface FragmentState {
    fun viewLifecycleHolder(): ViewLifecycleHolder = ViewLifecycleHolder((this as Fragment).viewLifecycleOwner)
}

/** The view's lifecycle owner; it exists once the view is created, so [bind] has nothing left to do. */
class ViewLifecycleHolder(owner: LifecycleOwner) {
    val viewLifecycle: Lifecycle = owner.lifecycle

    fun bind() = Unit
}
