/*
 * Runs the anonymous sign-in use case for a device ID as a cold flow, so the API call starts only
 * on collection, and wraps it in FlowWrapper with this repository.
 */
package auth

import api.ApiRepository
import api.AuthUseCase
import app.session.FlowWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/** Anonymous sign-in; [FlowWrapper] stores the token it returns in [tokenStore]. */
class AuthRepository(val tokenStore: AccessTokenProvider, private val api: ApiRepository) {
    @Suppress("UNCHECKED_CAST")
    fun signInAsAnonymous(deviceId: String): Flow<Result<*>> =
        FlowWrapper(flow { emitAll(AuthUseCase(deviceId, api)()) }, this, 1) as Flow<Result<*>>
}
