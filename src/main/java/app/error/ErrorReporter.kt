/*
 * Lets code in this package use instrument.ErrorReporter by a shorter name; both names mean the
 * same type.
 */
package app.error

typealias ErrorReporter = instrument.ErrorReporter
