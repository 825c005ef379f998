/*
 * Gives fc.c_2 the name ClassQualifier in the DI qualifier package.
 */
package app.di.qualifier

typealias ClassQualifier = fc.c_2
