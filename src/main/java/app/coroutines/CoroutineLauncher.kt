/*
 * util.CoroutineLauncher under app.coroutines; the same type as app.coroutine's alias.
 */
package app.coroutines

typealias CoroutineLauncher = util.CoroutineLauncher
