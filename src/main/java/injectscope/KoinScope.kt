/*
 * Lets code in this package call Koin's Scope type by the name KoinScope.
 */
package injectscope

typealias KoinScope = org.koin.core.scope.Scope
