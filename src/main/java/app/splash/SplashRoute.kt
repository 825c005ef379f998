package app.splash

/** Where the splash screen goes next; the view model sends it as an effect, the screen routes on it. */
sealed class SplashRoute {
    object Onboarding : SplashRoute()
    object Main : SplashRoute()
    object Paywall : SplashRoute()
    object Exit : SplashRoute()
    object ErrorDialog : SplashRoute()
}

typealias SplashEvent = SplashRoute

/** The view model's names for the routes. */
object SplashEffect {
    val Offline = SplashRoute.ErrorDialog
    val NavigateToMainGoals = SplashRoute.Onboarding
    val NavigateToHome = SplashRoute.Main
    val NavigateToSubscription = SplashRoute.Paywall
}
