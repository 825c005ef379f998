package app.onboarding.items

/** One reason for using the app on the onboarding purposes list, ticked or not. */
data class PurposeItem(val title: String, val isSelected: Boolean)
