/*
 * Calls createReminder on the repository's reminders API for one user and plant, passing the
 * possibly null reminder unchanged and returning the result.
 */
package api

import com.melvario.cyvato.data.network.garden.models.NetworkQuaroZoPlantReminder

class CreateReminder(
    private val repository: RemindersRepository,
    private val userId: String,
    private val plantId: String,
    private val reminder: NetworkQuaroZoPlantReminder?
) {
    operator suspend fun invoke() =
        repository.remindersApi.createReminder(userId, plantId, reminder)
}
