/*
 * Supplies the Koin definition for TordeVelViewModel, resolving its use case, network monitor and
 * analytics logger from the calling scope and ignoring any passed parameters.
 */
package app.tordevel

import app.analytics.AnalyticsLoggers
import network.NetworkMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecase.GetHistoryDiagnoseUseCase

val tordeVelViewModel: Function2<Scope, ParametersHolder, TordeVelViewModel> =
    { scope: Scope, _: ParametersHolder ->
        TordeVelViewModel(
            getHistoryDiagnoseUseCase = scope.get<GetHistoryDiagnoseUseCase>(),
            networkManager = scope.get<NetworkMonitor>(),
            analytics = scope.get<AnalyticsLoggers>(),
        )
    }
