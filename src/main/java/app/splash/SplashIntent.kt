package app.splash

/** What the splash screen asks of its view model. */
sealed interface SplashIntent

enum class SplashIntents : SplashIntent { Start, Retry }
