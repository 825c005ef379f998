/*
 * Sends the given auth request to the token endpoint, without any safeCall wrapping.
 */
package api

import com.melvario.cyvato.data.network.auth.AuthRequest

class AuthInvoker(
    private val api : ApiRepository,
    private val request: AuthRequest
) {
    suspend operator fun invoke() = api.authApi.createToken(request)
}
