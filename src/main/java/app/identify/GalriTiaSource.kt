/*
 * Lets callers refer to GalriTiaRepository by the name GalriTiaSource.
 */
package app.identify

typealias GalriTiaSource = GalriTiaRepository
