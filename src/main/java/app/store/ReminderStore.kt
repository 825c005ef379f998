package app.store

import api.ApiRepository
import app.auth.AuthManager
import kotlinx.coroutines.CoroutineDispatcher

/** What ScreenFactories kind 2 builds: the repository, dispatcher and session it is given; nothing reads it. */
class ReminderStore(val api: ApiRepository, val dispatcher: CoroutineDispatcher, val authManager: AuthManager)
