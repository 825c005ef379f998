/*
 * Re-exports util.CoroutineLauncher under app.util; both names denote one type.
 */
package app.util

typealias CoroutineLauncher = util.CoroutineLauncher
