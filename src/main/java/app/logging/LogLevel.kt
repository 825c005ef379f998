package app.logging

/** Koin's log level. */
typealias LogLevel = org.koin.core.logger.Level
