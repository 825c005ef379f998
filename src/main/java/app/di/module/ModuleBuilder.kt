/*
 * Gives dc.a_2 the name ModuleBuilder in the DI module package.
 */
package app.di.module

typealias ModuleBuilder = dc.a_2
