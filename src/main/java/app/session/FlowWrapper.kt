/*
 * Chooses, per variant, the collector placed between the upstream and the downstream collector:
 * session preferences become SessionData, auth results become Result, screen state passes through
 * ScreenStateCollector, and otherwise a leading prefix is dropped.
 */
package app.session

import auth.AuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import viewmodel.ScreenStateCollector
import viewmodel.ScreenViewModel

/**
 * Flow over [upstream] whose [variant] selects the collector that transforms the values.
 */
class FlowWrapper(
    private val upstream: Flow<Any?>,
    private val extra: Any?,
    private val variant: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (variant) {
            0 -> upstream.collect(ActionHandler(0, collector, extra as SessionRepository))
            1 -> upstream.collect(ActionHandler(2, collector, extra as AuthRepository))
            2 -> upstream.collect(ScreenStateCollector(collector, extra as ScreenViewModel))
            else -> {
                // Here extra must be the predicate; values are dropped until it first returns
                // false, and all later values pass.
                @Suppress("UNCHECKED_CAST")
                upstream.dropWhile(extra as suspend (Any?) -> Boolean).collect(collector)
            }
        }
    }
}
