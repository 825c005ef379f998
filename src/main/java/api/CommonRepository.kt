/*
 * Holds the plant API as commonApi, with BaseRepository's call wrappers.
 */
package api

import app.network.PlantApi

class CommonRepository(
    val commonApi: PlantApi
) : BaseRepository()
