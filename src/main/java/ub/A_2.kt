/*
 * Wraps a MutableStateFlow by delegation, adding g for compareAndSet.
 */
package ub

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow; g(expect, update) = compareAndSet. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class A_2<T>(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    /**
     * Returns false and leaves the value unchanged when the current value differs from expect by
     * equals.
     */
    fun g(expect: T, update: T): Boolean = compareAndSet(expect, update)
}
