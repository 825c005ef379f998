/*
 * Factory helpers: a builds an A_2 over a new MutableStateFlow, and e bundles values into Koin
 * parameters in order.
 */
package ub

import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** a(value) = MutableStateFlow(value); e(values) = Koin parametersOf(values). */
object w_2 {
    @JvmStatic
    fun <T> a(value: T): A_2<T> = A_2(MutableStateFlow(value))

    @JvmStatic
    fun e(vararg values: Any?): ParametersHolder = parametersOf(*values)
}
