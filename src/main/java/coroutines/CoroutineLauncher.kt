/*
 * Exposes util.CoroutineLauncher in the coroutines package under the same name.
 */
package coroutines

typealias CoroutineLauncher = util.CoroutineLauncher
