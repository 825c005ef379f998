package app.plant.ui

import settings.SettingsEvent

/**
 * The navigation drawer's six entries, in drawer order, each with the [SettingsEvent] it asks
 * MainActivity for. The third (premium) is sent only without an active subscription.
 */
enum class BillingEvent(val settingsEvent: SettingsEvent) {
    first(SettingsEvent.OpenAccount),
    second(SettingsEvent.ExternalAction),
    third(SettingsEvent.OpenPaywall),
    fourth(SettingsEvent.OpenPrivacyPolicy),
    fifth(SettingsEvent.RateApp),
    sixth(SettingsEvent.OpenTermsOfUse),
}
