/*
 * Koin's container type, named ModuleRegistry in app.di.
 */
package app.di

typealias ModuleRegistry = org.koin.core.Koin
