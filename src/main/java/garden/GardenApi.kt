/*
 * Declares the garden endpoints as Retrofit suspend calls: plant identification, and listing,
 * adding, updating and deleting a user's garden plants. Each call suspends until the response is
 * converted to the declared type, and throws on failure. Retrofit sends a populate array as one
 * repeated populate query parameter per element, so an empty array adds none.
 */
package garden

import com.melvario.cyvato.data.api.model.request.ApiAddGardenPlantRequest
import com.melvario.cyvato.data.api.model.request.ApiTalreRixRequest
import com.melvario.cyvato.data.api.model.response.ApiTalreRixResponse
import com.melvario.cyvato.data.network.NetworkEmbeddedResponse
import com.melvario.cyvato.data.network.garden.models.NetworkQuaroZoPlant
import com.melvario.cyvato.data.network.garden.models.NetworkQuaroZoPlantsWrapper
import com.melvario.cyvato.data.network.garden.models.ShortedNetworkQuaroZoPlant
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

interface GardenApi {
    /**
     * The request object is converted into the body, and the parsed identification response is
     * returned.
     */
    @POST("api/v1/plant-identifications")
    suspend fun identifyPlant(@Body request: ApiTalreRixRequest): ApiTalreRixResponse

    /**
     * The sort string is sent as given. The plants arrive inside an embedded response envelope
     * rather than as a bare list.
     */
    @GET("api/v1/users/{userId}/garden-plants")
    suspend fun getQuaroZoPlants(
        @Path("userId") id: String,
        @Query("populate") populate: Array<String>,
        @Query("sort") sort: String,
    ): NetworkEmbeddedResponse<NetworkQuaroZoPlantsWrapper>

    /**
     * The user id fills the path, the request object becomes the body, and the created plant is
     * returned with the fields named in populate.
     */
    @POST("api/v1/users/{userId}/garden-plants")
    suspend fun addGardenPlant(
        @Path("userId") userId: String,
        @Body request: ApiAddGardenPlantRequest,
        @Query("populate") populate: Array<String>,
    ): NetworkQuaroZoPlant

    /** The shortened plant only travels as the request's tag; the user comes from the session. */
    @GET("api/v1/users/me/garden-plants/{plantId}")
    suspend fun getGardenPlant(
        @Path("plantId") id: String,
        @Tag corePlant: ShortedNetworkQuaroZoPlant,
        @Query("populate") populate: Array<String>,
    ): NetworkQuaroZoPlant

    /**
     * Both ids are path values and the full plant model is the body. The server's copy of the
     * plant comes back.
     */
    @PUT("api/v1/users/{userId}/garden-plants/{plantId}")
    suspend fun updateGardenPlant(
        @Path("userId") userId: String,
        @Path("plantId") plantId: String,
        @Body plant: NetworkQuaroZoPlant,
        @Query("populate") populate: Array<String>,
    ): NetworkQuaroZoPlant

    /**
     * Path values are matched by name, not by position, so id fills plantId even though userId is
     * listed second.
     */
    @DELETE("api/v1/users/{userId}/garden-plants/{plantId}")
    suspend fun deleteGardenPlant(@Path("plantId") id: String, @Path("userId") userId: String)
}
