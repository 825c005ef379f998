/*
 * Declares one suspending call that turns an AuthRequest into an AuthResponse, tagged with the
 * api/v1/jwt/tokens path.
 */
package app.auth

import com.melvario.cyvato.data.network.auth.AuthRequest
import com.melvario.cyvato.data.network.auth.AuthResponse
import nc.a_2
import nc.o_2

interface AuthApi {
    @o_2("api/v1/jwt/tokens")
    suspend fun createToken(@a_2 request: AuthRequest): AuthResponse
}
