/*
 * Makes ModuleRegistry in package scopes another name for injection.ModuleRegistry.
 */
package scopes

typealias ModuleRegistry = injection.ModuleRegistry
