/*
 * AccessTokenProvider in package session is an alias of auth.AccessTokenProvider.
 */
package session

typealias AccessTokenProvider = auth.AccessTokenProvider
