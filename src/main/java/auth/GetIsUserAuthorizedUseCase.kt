/*
 * Reports the cr_logged_in_user preference, false when it was never stored.
 */
package auth

class GetIsUserAuthorizedUseCase(val repository: AccessTokenProvider) {
    operator fun invoke(): Boolean = repository.prefs.getBoolean("cr_logged_in_user", false)
}
