/*
 * Uses Throwable as ErrorState, the type that error listeners receive.
 */
package errors

typealias ErrorState = Throwable
