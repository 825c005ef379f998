/*
 * A token with its expiry timestamp and status; any of the three may be null.
 */
package app.installations

data class TokenInfo(val token: String?, val tokenExpirationTimestamp: Long?, val status: TokenStatus?)
