/*
 * Lets callers refer to scopes.LifecycleOwners from this package.
 */
package app.lifecycle

typealias LifecycleOwners = scopes.LifecycleOwners
