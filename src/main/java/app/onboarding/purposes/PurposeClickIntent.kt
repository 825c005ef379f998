package app.onboarding.purposes

import app.onboarding.items.PurposeItem
import purposes.OnboardingEvent

/** The user tapped a purpose: its ticked state flips. */
data class PurposeClickIntent(val item: PurposeItem) : OnboardingEvent
