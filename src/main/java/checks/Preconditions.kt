/*
 * Re-exports AndroidX core's Preconditions checks under the checks package.
 */
package checks

typealias Preconditions = androidx.core.util.Preconditions
