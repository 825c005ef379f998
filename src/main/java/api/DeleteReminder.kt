/*
 * Calls deleteReminder for one reminder of a user's plant, discarding whatever the call returns.
 */
package api

class DeleteReminder(
    private val repository: RemindersRepository,
    private val userId: String,
    private val plantId: String,
    private val reminderId: String
) {
    operator suspend fun invoke() {
        repository.remindersApi.deleteReminder(userId, plantId, reminderId)
    }
}
