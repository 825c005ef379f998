/*
 * Gives two settings types names in this package.
 */
package app.remote

typealias RemoteConfigFetcher = settings.RemoteConfigFetcher
typealias JsonSetUtils = settings.JsonSetUtils
