package purposes

/** Pages the purposes screen opens in the browser. */
sealed interface OnboardingEffect {
    object NavigateToTermsOfUse : OnboardingEffect
    object NavigateToPrivacyPolicy : OnboardingEffect
}
