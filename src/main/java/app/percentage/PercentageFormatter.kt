/*
 * Lets callers refer to formatter.PercentageFormatter from this package.
 */
package app.percentage

typealias PercentageFormatter = formatter.PercentageFormatter
