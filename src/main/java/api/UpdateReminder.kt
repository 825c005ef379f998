/*
 * Calls updateReminder with the user, plant and reminder ids and the possibly null reminder; the
 * three String ids are positional, so their order must match the API's.
 */
package api

import com.melvario.cyvato.data.network.garden.models.NetworkQuaroZoPlantReminder

class UpdateReminder(
    private val repository: RemindersRepository,
    private val userId: String,
    private val plantId: String,
    private val reminderId: String,
    private val reminder: NetworkQuaroZoPlantReminder?,
) {
    operator suspend fun invoke() =
        repository.remindersApi.updateReminder(userId, plantId, reminderId, reminder)
}
