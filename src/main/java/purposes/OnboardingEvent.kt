package purposes

/** What the purposes screen reports to its view model. */
interface OnboardingEvent {
    object Continue : OnboardingEvent
    object ReadTerms : OnboardingEvent
    object ReadPrivacy : OnboardingEvent
}
