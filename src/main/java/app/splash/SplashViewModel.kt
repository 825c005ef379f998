/*
 * Decides where the splash screen goes, working on Dispatchers.IO. Start and Retry both check
 * connectivity, then either route a user who is already logged in or sign in anonymously with the
 * device id. With no network they send Offline. Routing records the first launch, then sends a
 * main-goals, home or subscription effect depending on a saved goal flag and active subscriptions.
 */
package app.splash

import app.analytics.AnalyticsLoggers
import app.remoteconfig.RemoteConfigLoader
import caltalia.SetCaltaLiaUserIdUseCase
import auth.GetIsUserAuthorizedUseCase
import auth.SignInAsAnonymousUseCase
import base.BaseViewModel
import billing.BillingRepository
import com.caltalia.sdk.Caltalia
import com.google.crypto.tink.internal.u_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkMonitor
import session.AccessTokenProvider
import storage.AppDataStorage
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SplashViewModel(
    val appDataStorage: AppDataStorage,
    val getIsUserAuthorizedUseCase: GetIsUserAuthorizedUseCase,
    val networkManager: NetworkMonitor,
    val signInAsAnonymousUseCase: SignInAsAnonymousUseCase,
    val deviceId: String,
    val setCaltaLiaUserIdUserCase: SetCaltaLiaUserIdUseCase,
    val billing: BillingRepository,
    val analytics: AnalyticsLoggers,
    remoteConfig: RemoteConfigLoader,
) : BaseViewModel() {

    /**
     * Logs the shown event once per view model instance.
     */
    init {
        analytics.logEventNoProperties("splashScreen_shown")
    }

    fun onIntent(intent: SplashIntent) {
        when (intent) {
            SplashIntents.Retry -> {
                u_2.e(this).launch(Dispatchers.IO) {
                    if (networkManager.isConnected()) {
                        // Logged-in state is the stored cr_logged_in_user flag, which defaults to
                        // false. The cast requires the use case's repository to be an
                        // AccessTokenProvider.
                        val isAuthorized = (getIsUserAuthorizedUseCase.repository as AccessTokenProvider)
                            .prefs.getBoolean("cr_logged_in_user", false)
                        if (isAuthorized) {
                            decideStartRoute()
                        } else {
                            identifyUser()
                        }
                    } else {
                        sendEffect(SplashEffect.Offline)
                    }
                }
            }
            SplashIntents.Start -> {
                u_2.e(this).launch(Dispatchers.IO) {
                    // This is the same path as Retry, so both intents behave alike.
                    if (networkManager.isConnected()) {
                        val isAuthorized = (getIsUserAuthorizedUseCase.repository as AccessTokenProvider)
                            .prefs.getBoolean("cr_logged_in_user", false)
                        if (isAuthorized) {
                            decideStartRoute()
                        } else {
                            identifyUser()
                        }
                    } else {
                        sendEffect(SplashEffect.Offline)
                    }
                }
            }
        }
    }

    // Records the first launch, then picks the start screen.
    suspend fun decideStartRoute() {
        val isFirstStart = suspendCoroutine<Boolean> { continuation ->
            continuation.resume(appDataStorage.prefs.getBoolean("first_start", false))
        }
        // The flag is false until it is first written. On a fresh install it reads false, is set
        // to true and first_launch is logged; later launches read true and skip this.
        if (!isFirstStart) {
            suspendCoroutine<Unit> { continuation ->
                appDataStorage.prefs.edit().putBoolean("first_start", true).apply()
                continuation.resume(Unit)
            }
            analytics.logEventNoProperties("first_launch")
        }
        val isFirstStartChoiseGoal = suspendCoroutine<Boolean> { continuation ->
            continuation.resume(appDataStorage.prefs.getBoolean("choice_main_goals", false))
        }
        // Without a saved goal choice the user goes to main goals, and the subscription check is
        // skipped.
        if (!isFirstStartChoiseGoal) {
            sendEffect(SplashEffect.NavigateToMainGoals)
            return
        }
        if (billing.hasActiveSubscriptions()) {
            sendEffect(SplashEffect.NavigateToHome)
        } else {
            sendEffect(SplashEffect.NavigateToSubscription)
        }
    }

    private suspend fun identifyUser() {
        // The Caltalia user id is read before sign-in and passed to the collector, which stores it
        // only when a result succeeds. Every emitted result runs the collector again.
        val userId = Caltalia.userId()
        val result = signInAsAnonymousUseCase(deviceId)
        result.collect(SplashUserIdCollector(this, userId))
    }

}
