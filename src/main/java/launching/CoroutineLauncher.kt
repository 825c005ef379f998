/*
 * Makes util.CoroutineLauncher reachable under the launching package.
 */
package launching

typealias CoroutineLauncher = util.CoroutineLauncher
