/*
 * Koin's Scope under the app's name; providers receive it when they create instances.
 */
package app.di.scope

typealias DiScope = org.koin.core.scope.Scope
