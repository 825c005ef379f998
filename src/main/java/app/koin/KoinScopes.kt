/*
 * Lets callers refer to the injection ModuleRegistry as KoinScopes.
 */
package app.koin

typealias KoinScopes = injection.ModuleRegistry
