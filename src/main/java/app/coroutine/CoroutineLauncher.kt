/*
 * util.CoroutineLauncher under app.coroutine; this and app.coroutines' alias are one type.
 */
package app.coroutine

typealias CoroutineLauncher = util.CoroutineLauncher
