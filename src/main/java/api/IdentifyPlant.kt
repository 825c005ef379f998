/*
 * Forwards the stored identification request to gardenApi.identifyPlant and returns the result
 * without safeCall wrapping.
 */
package api

import com.melvario.cyvato.data.api.model.request.ApiTalreRixRequest

class IdentifyPlant(
    private val repository: GardenRepository,
    private val request: ApiTalreRixRequest
) {
    operator suspend fun invoke() =
        repository.gardenApi.identifyPlant(request)
}
