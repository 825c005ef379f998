/*
 * Builds a HomeViewModel from two dependencies resolved by class from the scope. The shared
 * instance is what HomeModule registers.
 */
package app.home

import app.analytics.AnalyticsLoggers
import app.di.params.KoinParams
import app.di.scope.KoinScope
import app.storage.AppDataStorage

class HomeViewModelFactory : Function2<KoinScope, KoinParams, HomeViewModel> {
    override fun invoke(koinScope: KoinScope, params: KoinParams): HomeViewModel {
        // The params argument is not read; both constructor arguments come from the scope.
        return HomeViewModel(koinScope.c(null, AppDataStorage::class, null), koinScope.c(null, AnalyticsLoggers::class, null))
    }
    companion object {
        val instance: HomeViewModelFactory = HomeViewModelFactory()
    }
}
