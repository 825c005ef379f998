package app.util3

import androidx.lifecycle.LifecycleOwner

/** A lifecycle owner that may hand out the owner it stands for. */
interface OwnerHolder : LifecycleOwner {
    fun requireOwner(): Any
}
