package api

import com.melvario.cyvato.data.network.auth.AuthRequest

class AuthUseCase(
    private val identifier : String,
    private val api : ApiRepository
) {
    suspend operator fun invoke() = run {
        // Only the second constructor argument is given; the first keeps its default
        val request = AuthRequest(deviceId = identifier)
        // The identifier is sent as email, and the call runs through the repository's safeCall.
        api.safeCall {
            AuthInvoker(api, request).invoke()
        }
    }
}
