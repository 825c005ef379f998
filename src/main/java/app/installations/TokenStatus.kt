/*
 * A token's status: OK, or a configuration or authentication error.
 */
package app.installations

enum class TokenStatus { OK, BAD_CONFIG, AUTH_ERROR }
