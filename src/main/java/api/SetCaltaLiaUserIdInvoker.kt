package api

import com.melvario.cyvato.data.network.user.SetCaltaLiaUserIdRequest

class SetCaltaLiaUserIdInvoker(
    private val api : ApiRepository,
    private val request: SetCaltaLiaUserIdRequest
) {
    /**
     * Makes the raw call with no wrapping; SetCaltaLiaUserIdUseCase adds safeCall.
     */
    suspend operator fun invoke() {
        api.caltaLiaApi.setCaltaLiaUserId(
            request
        )
    }
}
