/*
 * Gives the kotlinx CancellableContinuation the short generic name j_2.
 */
package rb

typealias j_2<T> = kotlinx.coroutines.CancellableContinuation<T>
