/*
 * Forwards a device ID to AuthRepository's anonymous sign-in flow.
 */
package auth

class SignInAsAnonymousUseCase(private val repository: AuthRepository) {
    operator fun invoke(deviceId: String) = repository.signInAsAnonymous(deviceId)
}
