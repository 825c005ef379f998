/*
 * Short names for androidx SavedStateRegistry and its SavedStateProvider interface.
 */
package savedstate

typealias StateRegistry = androidx.savedstate.SavedStateRegistry
typealias StateProvider = androidx.savedstate.SavedStateRegistry.SavedStateProvider
