/*
 * Aliases Koin's logging Level within the cc package.
 */
package cc

typealias b_2 = org.koin.core.logger.Level
