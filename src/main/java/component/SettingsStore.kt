/*
 * An interface with no members; AppComponent holds one as its settings store.
 */
package component

interface SettingsStore
