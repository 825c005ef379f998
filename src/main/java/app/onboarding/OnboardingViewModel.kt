/*
 * Lets callers refer to the purposes view model DiseaseCardRoutes as OnboardingViewModel.
 */
package app.onboarding

typealias OnboardingViewModel = app.onboarding.purposes.DiseaseCardRoutes
