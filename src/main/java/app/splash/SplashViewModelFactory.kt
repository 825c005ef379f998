/*
 * Builds SplashViewModel for Koin: the device id comes from the definition parameters and every
 * other dependency is resolved from the scope.
 */
package app.splash

import app.analytics.AnalyticsLoggers
import app.remoteconfig.RemoteConfigLoader
import caltalia.SetCaltaLiaUserIdUseCase
import auth.GetIsUserAuthorizedUseCase
import auth.SignInAsAnonymousUseCase
import billing.BillingRepository
import network.NetworkMonitor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import storage.AppDataStorage

object SplashViewModelFactory : Function2<Scope, DefinitionParameters, SplashViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): SplashViewModel {
        // The first parameter must be a String; the default kind of SplashActionLambda supplies
        // the android_id through parametersOf.
        val (deviceId: String) = params
        // Eight dependencies come from scope.get, which fails if Koin has no matching definition.
        // Named arguments let their order differ from the constructor's.
        return SplashViewModel(
            appDataStorage = scope.get<AppDataStorage>(),
            getIsUserAuthorizedUseCase = scope.get<GetIsUserAuthorizedUseCase>(),
            analytics = scope.get<AnalyticsLoggers>(),
            networkManager = scope.get<NetworkMonitor>(),
            signInAsAnonymousUseCase = scope.get<SignInAsAnonymousUseCase>(),
            deviceId = deviceId,
            setCaltaLiaUserIdUserCase = scope.get<SetCaltaLiaUserIdUseCase>(),
            billing = scope.get<BillingRepository>(),
            remoteConfig = scope.get<RemoteConfigLoader>(),
        )
    }
}
