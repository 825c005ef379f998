/*
 * Keeps the purposes list in a StateFlow and sends one-off effects through the base view model's
 * sendEvent; effectFlow exposes the base class's events. A click flips one item by title. Continue
 * reads the ticked titles from the current state, so it reflects only the clicks already handled.
 * Requests to read the terms or the privacy policy arrive both as OnboardingEvent and as
 * PurposesAction, and each path sends its own effect type.
 */
package app.onboarding.purposes

import app.analytics.AnalyticsLoggers
import app.onboarding.items.PurposeItem
import app.storage.AppDataStorage
import base.BaseViewModel
import contract.PurposesAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import purposes.OnboardingEffect
import purposes.OnboardingEvent

/**
 * View model of the onboarding purposes screen: the user ticks why they use the app, and Continue
 * finishes the onboarding and opens the paywall (GOALS_SCREEN), logging the ticked purposes and recording the choice (choice_main_goals)
 * that the splash screen checks.
 */
class DiseaseCardRoutes(private val analytics: AnalyticsLoggers, private val appDataStorage: AppDataStorage) : BaseViewModel() {
    /**
     * Every purpose starts unticked, and onboarding starts unfinished.
     */
    val state = MutableStateFlow(PurposesState(PURPOSES.map { PurposeItem(it, false) }, false))

    val effectFlow: Flow<Any> get() = events

    fun onEvent(event: OnboardingEvent) {
        when (event) {
            is PurposeClickIntent -> handleIntent(event)
            OnboardingEvent.ReadTerms -> sendEvent(OnboardingEffect.NavigateToTermsOfUse)
            OnboardingEvent.ReadPrivacy -> sendEvent(OnboardingEffect.NavigateToPrivacyPolicy)
            OnboardingEvent.Continue -> {
                // Titles keep list order. Example: ticking the first and third purposes logs
                // "Identify plants, Diagnose plant diseases".
                val selected = state.value.purposes.filter { it.isSelected }.map { it.title }
                analytics.logEvent("purposes_selected", mapOf("purposes" to selected.joinToString()))
                // The flag is written even when nothing is ticked, and before the paywall effect
                // is sent.
                appDataStorage.prefs.edit().putBoolean("choice_main_goals", true).apply()
                state.update { it.copy(shouldFinishOnboarding = true) }
                sendEvent(PurposesEvent.OpenPaywall)
            }
        }
    }

    fun handleIntent(intent: PurposeClickIntent) {
        // Items are matched by title, and the titles in PURPOSES are distinct, so one click flips
        // one item.
        state.update { current ->
            current.copy(purposes = current.purposes.map { if (it.title == intent.item.title) it.copy(isSelected = !it.isSelected) else it })
        }
    }

    fun onAction(action: PurposesAction) {
        // Any action other than TermsOfUseClicked opens the privacy policy.
        sendEvent(if (action == PurposesAction.TermsOfUseClicked) PurposesEvent.OpenTermsOfUse else PurposesEvent.OpenPrivacyPolicy)
    }

    private companion object {
        val PURPOSES = listOf("Identify plants", "Care for my garden", "Diagnose plant diseases", "Learn about plants")
    }
}
