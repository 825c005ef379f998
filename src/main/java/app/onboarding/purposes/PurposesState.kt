/*
 * The purposes list and whether onboarding should finish; items returns the same list.
 */
package app.onboarding.purposes

import app.onboarding.items.PurposeItem

data class PurposesState(val purposes: List<PurposeItem>, val shouldFinishOnboarding: Boolean) {
    val items: List<PurposeItem> get() = purposes
}
