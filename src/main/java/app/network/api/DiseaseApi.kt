/*
 * Declares the suspend HTTP calls for disease features: submitting an image for disease
 * identification, paging through past identifications, fetching random disease profiles and
 * full-text searching disease profiles. Paths, query parameters and headers are given by
 * annotations, and a separate HTTP layer turns them into requests. Callers must invoke these from
 * a coroutine.
 */
package app.network.api

import com.melvario.cyvato.data.network.NetworkEmbeddedResponse
import com.melvario.cyvato.data.network.diseases.ApiDiseaseIdentificationResponse
import com.melvario.cyvato.data.network.diseases.ApiNordeLorResponse
import com.melvario.cyvato.data.network.diseases.ApiHistoryIdentificationsResponse
import com.melvario.cyvato.data.network.diseases.ApiProfilesPlantResponse
import com.melvario.cyvato.data.network.diseases.model.ApiDiseaseImage
import http.BodyParam
import http.GetRequest
import http.PostRequest
import http.QueryParam
import http.StaticHeaders

interface DiseaseApi {

    /**
     * Sends the image model as a JSON request body and returns the identification result directly.
     */
    @StaticHeaders("Content-Type: application/json")
    @PostRequest("/api/v2/disease-identifications")
    suspend fun identifyDisease(
        @BodyParam requestBody: ApiDiseaseImage
    ): ApiDiseaseIdentificationResponse

    /**
     * Paged history of identifications, ordered by the sort string; the response type is nullable,
     * so callers must handle a missing body.
     */
    @GetRequest("api/v2/disease-identifications")
    suspend fun getDiseaseIdentifications(
        @QueryParam("page") page: Int,
        @QueryParam("size") size: Int,
        @QueryParam("sort") sort: String,
    ): NetworkEmbeddedResponse<ApiHistoryIdentificationsResponse>?

    @GetRequest("api/v1/disease-profiles/search/by-random")
    @StaticHeaders("Accept: */*")
    suspend fun getRandomDiseaseProfiles(
        @QueryParam("page") page: Int,
        @QueryParam("size") size: Int,
    ): NetworkEmbeddedResponse<ApiProfilesPlantResponse>

    /**
     * Full-text search over disease profiles for term, paged like the history call; sort may be
     * null here.
     */
    @GetRequest("api/v2/disease-profiles/search/fulltext")
    suspend fun searchDiseaseProfiles(
        @QueryParam("page") page: Int,
        @QueryParam("size") size: Int,
        @QueryParam("sort") sort: String?,
        @QueryParam("term") term: String
    ): NetworkEmbeddedResponse<ApiNordeLorResponse>
}
