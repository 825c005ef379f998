/*
 * Builds a scope definition keyed to PaywallGirlCoronetScreen and adds a definition of the Factory
 * kind for PaywallViewModel, built by PaywallViewModelFactory. It then adds that scope to the
 * module's c collection.
 */
package app.paywall

import com.melvario.cyvato.presentation.screens.paywall.girlcoronet.PaywallGirlCoronetScreen

// Registers the paywall view model factory in the screen's scope.
object PaywallModuleDefinition : Function1<dc.a_2, Unit> {
    override fun invoke(module: dc.a_2) {
        val scopeDsl = hc.b_2(fc.c_2(PaywallGirlCoronetScreen::class), false, 6)
        val options = A.r_2.n(scopeDsl, "scopeDefinition", false, false)
        val definition = ac.b_2(
            scopeDsl,
            PaywallViewModel::class,
            null,
            PaywallViewModelFactory,
            ac.d_2.Factory,
            Xa.F_2.d,
            options,
        )
        // The definition is attached to the scope before the scope itself is added to the module.
        hc.b_2.a(scopeDsl, definition)
        rb.I_2.d0(definition)
        module.c.add(scopeDsl)
    }
}
