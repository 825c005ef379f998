/*
 * Retrofit calls for a garden plant's reminders: POST creates one, PUT replaces one and DELETE
 * removes one. Each call is addressed by user id and plant id, and update and delete also take the
 * reminder id.
 */
package reminders

import com.melvario.cyvato.data.network.garden.models.NetworkQuaroZoPlantReminder
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CareApi {
    /**
     * The response body is decoded into the reminder as the server stored it.
     */
    @POST("api/v1/users/{userId}/garden-plants/{plantId}/reminders")
    suspend fun createReminder(
        @Path("userId") userId: String,
        @Path("plantId") plantId: String,
        @Body reminder: NetworkQuaroZoPlantReminder?,
    ): NetworkQuaroZoPlantReminder

    /**
     * Replaces the reminder's stored fields with the body and returns the server's copy.
     */
    @PUT("api/v1/users/{userId}/garden-plants/{plantId}/reminders/{reminderId}")
    suspend fun updateReminder(
        @Path("userId") userId: String,
        @Path("plantId") plantId: String,
        @Path("reminderId") reminderId: String,
        @Body reminder: NetworkQuaroZoPlantReminder?,
    ): NetworkQuaroZoPlantReminder

    /**
     * The Unit return means no response body is read; a non-2xx status still throws.
     */
    @DELETE("api/v1/users/{userId}/garden-plants/{plantId}/reminders/{reminderId}")
    suspend fun deleteReminder(
        @Path("userId") userId: String,
        @Path("plantId") plantId: String,
        @Path("reminderId") reminderId: String,
    )
}
