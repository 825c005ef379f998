/*
 * Groups the auth and user API clients and a dispatcher behind one repository object.
 */
package api

import app.auth.AuthApi
import kotlinx.coroutines.CoroutineDispatcher
import network.caltalia.CaltaLiaUserApi

class ApiRepository(
    val authApi : AuthApi,
    val caltaLiaApi : CaltaLiaUserApi,
    val dispatcher : CoroutineDispatcher
) : BaseRepository()
