/*
 * A view model for the home screen. It creates a state store seeded with HomeState(false) and
 * starts a LoadHomeState coroutine at construction. It logs a one-time event the first time the UI
 * is shown, tracked by a preference flag. handleIntent turns taps into ShowDialogEvent events,
 * logs analytics for some of them, and launches a coroutine when closing is requested.
 */
package app.home

import app.analytics.AnalyticsLoggers
import app.base.BaseViewModel
import app.coroutines.CoroutineLauncher
import app.storage.AppDataStorage
import app.util.ResultSupplier
import app.util.StateStore
import com.google.crypto.tink.internal.u_2

class HomeViewModel(val appDataStorage: AppDataStorage, val analytics: AnalyticsLoggers) : BaseViewModel() {
    val state: StateStore
    init {
        state = ResultSupplier.createState(HomeState(false))
        // Loading starts from the constructor, so it is already running before any intent arrives.
        CoroutineLauncher.launch(u_2.e(this), null, 0, LoadHomeState(this, null), 3)
        // Once the flag is stored as true, later instances skip the event. If the preference is
        // cleared, the event is logged again.
        if (!appDataStorage.preferences.getBoolean("key_app_ui_shown_first_time", false)) {
            appDataStorage.preferences.edit().putBoolean("key_app_ui_shown_first_time", true).apply()
            analytics.logEventNoProperties("app_ui_shown_first_time")
        }
    }
    /**
     * Intents are compared in order by equality, and an intent matching none of them does nothing.
     * Only identify and settings log analytics, and only identify sends properties.
     */
    fun handleIntent(intent: HomeIntent) {
        if (intent == HomeIntents.IDENTIFY_TAPPED) {
            analytics.logEvent("identify_tapped", mapOf("placement" to "Search tab"))
            super.sendEvent(ShowDialogEvent.IDENTIFY)
        } else {
            if (intent == HomeIntents.DIAGNOSE_TAPPED) {
                super.sendEvent(ShowDialogEvent.DIAGNOSE)
            } else {
                val settingsTap = HomeIntents.SETTINGS_TAPPED
                if (intent == settingsTap) {
                    analytics.logEventNoProperties("settings_tap")
                    super.sendEvent(ShowDialogEvent.SETTINGS)
                } else {
                    if (intent == HomeIntents.CLOSE_REQUESTED) {
                        // Closing does not send a dialog event directly. It runs CloseScreenEvent
                        // as a coroutine, with this view model passed in.
                        CoroutineLauncher.launch(u_2.e(this), null, 0, CloseScreenEvent(this, null), 3)
                    } else {
                        if (intent == HomeIntents.PREMIUM_TAPPED) {
                            super.sendEvent(ShowDialogEvent.PREMIUM)
                        } else {
                            if (intent == HomeIntents.REMINDERS_TAPPED) {
                                super.sendEvent(ShowDialogEvent.REMINDERS)
                            }
                        }
                    }
                }
            }
        }
    }
}
