package app.datasource

import api.ApiRepository
import kotlinx.coroutines.CoroutineDispatcher

/** What ScreenFactories builds for any kind but 0 to 2: the repository and dispatcher it is given; nothing reads it. */
class GardenDataSource(val api: ApiRepository, val dispatcher: CoroutineDispatcher)
