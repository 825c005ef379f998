package ec

import org.koin.core.parameter.ParametersHolder

/** Koin ParametersHolder as the app's definitions see it: a(i) = the i-th parameter. */
class a_2(val holder: ParametersHolder) {
    fun <T> a(index: Int): T = holder.get(index)
}
