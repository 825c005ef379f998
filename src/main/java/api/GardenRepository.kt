/*
 * Holds the garden API as gardenApi, with BaseRepository's call wrappers.
 */
package api

import garden.GardenApi

class GardenRepository(
    val gardenApi: GardenApi,
) : BaseRepository()
