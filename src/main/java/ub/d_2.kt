package ub

import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector whose emit is written as b. */
interface d_2<T> : FlowCollector<T> {
    suspend fun b(value: T)

    override suspend fun emit(value: T) = b(value)
}
