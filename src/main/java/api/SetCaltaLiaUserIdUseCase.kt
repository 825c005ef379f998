/*
 * Builds a request from the user id and sends it through the invoker inside safeCall.
 */
package api

import com.melvario.cyvato.data.network.user.SetCaltaLiaUserIdRequest

class SetCaltaLiaUserIdUseCase(
    private val api : ApiRepository
) {
    suspend operator fun invoke(userId: String) = run {
        val request = SetCaltaLiaUserIdRequest(userId)
        api.safeCall {
            SetCaltaLiaUserIdInvoker(api, request).invoke()
        }
    }
}
