/*
 * Invoked with a module, it appends an entry built from DidYouKnowFragment's class to module.c and
 * registers on it a Factory-kind definition that creates PlantInsightViewModel through
 * InsightViewModelInitializer.
 */
package app.insights

import A.r_2
import Xa.F_2
import com.melvario.cyvato.presentation.screens.didyouknow.DidYouKnowFragment
import kotlin.jvm.internal.Lambda
import rb.I_2

object InsightsModule : Lambda<Unit>(1), (dc.a_2) -> Unit {
    override fun invoke(module: dc.a_2) {
        module.c.add(hc.b_2(fc.c_2(DidYouKnowFragment::class), false, 6).also { scope ->
            val factory = ac.b_2(scope, PlantInsightViewModel::class, null, InsightViewModelInitializer, ac.d_2.Factory, F_2.d, r_2.n(scope, "scopeDefinition", false, false))
            hc.b_2.a(scope, factory)
            I_2.d0(factory)
        })
    }
}
