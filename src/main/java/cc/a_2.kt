/*
 * Aliases Koin's Logger type within the cc package.
 */
package cc

typealias a_2 = org.koin.core.logger.Logger
