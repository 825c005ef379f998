/*
 * Builds a new BillingViewModel on each call, fetching its BillingRepository from the given scope
 * with no qualifier or parameters. The params argument is not used.
 */
package app.di2

import billing.BillingRepository
import injectparams.KoinParams
import injectscope.KoinScope

object BillingViewModelFactory : Function2<KoinScope, KoinParams, BillingViewModel> {

    override fun invoke(
        scope: KoinScope,
        params: KoinParams
    ): BillingViewModel {
        val billing = scope.get(qualifier = null, clazz = BillingRepository::class, parameters = null) as BillingRepository
        val model = BillingViewModel(billing)
        return model
    }

}
