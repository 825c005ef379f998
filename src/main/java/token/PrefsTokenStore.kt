/*
 * PrefsTokenStore is a second alias of auth.AccessTokenProvider, the same type.
 */
package token

typealias PrefsTokenStore = auth.AccessTokenProvider
