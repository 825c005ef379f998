package app.account

/** The account token store under the name the data modules use. */
typealias AuthManager = auth.AccessTokenProvider
