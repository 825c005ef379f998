/*
 * Makes the app's Haptics type reachable from the haptics package.
 */
package haptics

typealias Haptics = app.haptics.Haptics
