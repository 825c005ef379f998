package app.onboarding.purposes

/** One-off events of the purposes screen. */
enum class PurposesEvent { OpenNextScreen, OpenPaywall, OpenPrivacyPolicy, OpenTermsOfUse, enabled, disabled }
