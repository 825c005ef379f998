/*
 * Gives the talrerix navigation events and screen state shorter names.
 */
package app.talrerix

typealias TalreRixIntent = NavigationEvent

typealias TalreRixUiState = TalreRixScreenState
