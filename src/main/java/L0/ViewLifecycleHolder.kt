package L0

import androidx.lifecycle.LifecycleOwner

/** The fragment's view lifecycle owner; viewLifecycleOwner has already set it up, so f() has nothing left to do. */
class ViewLifecycleHolder(owner: LifecycleOwner) {
    @JvmField val v = owner.lifecycle
    fun f() {}
}

fun x_2.p() = ViewLifecycleHolder(viewLifecycleOwner)
