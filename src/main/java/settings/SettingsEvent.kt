package settings

/** What the settings drawer asks MainActivity to do. */
sealed class SettingsEvent {
    object OpenAccount : SettingsEvent()
    object OpenPaywall : SettingsEvent()
    object OpenPrivacyPolicy : SettingsEvent()
    object OpenTermsOfUse : SettingsEvent()
    object RateApp : SettingsEvent()
    object ExternalAction : SettingsEvent()
    data class ShowError(val error: Throwable? = null) : SettingsEvent()
}
