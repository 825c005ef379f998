/*
 * Declares the Retrofit endpoints for searching plant profiles by name and for uploading a file.
 * Both are suspend functions, so callers run them inside a coroutine and get the converted
 * response body as the return value.
 */
package app.network

import Cb.I_2
import com.melvario.cyvato.data.api.model.response.ApiUploadFileResponse
import com.melvario.cyvato.data.network.NetworkEmbeddedResponse
import com.melvario.cyvato.data.network.garden.models.SearchPlantResponse
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface PlantApi {
    /**
     * This is a paged search, and q may be null; Retrofit leaves a null query value out of the
     * request URL.
     */
    @GET("api/v1/plant-profiles/search/by-names-like")
    suspend fun searchPlantProfiles(
        @Query("page") page: Int,
        @Query("q") query: String?,
        @Query("size") size: Int,
        @Query("sort") sort: String,
    ): NetworkEmbeddedResponse<SearchPlantResponse>

    /**
     * The request is sent as multipart form data that carries a single part.
     */
    @POST("api/v1/storage/files")
    @Multipart
    suspend fun uploadFile(@Part filepart: I_2): ApiUploadFileResponse
}
