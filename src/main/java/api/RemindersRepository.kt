/*
 * Holds the care API as remindersApi, with BaseRepository's call wrappers.
 */
package api

import reminders.CareApi

class RemindersRepository(
    val remindersApi: CareApi
) : BaseRepository()
