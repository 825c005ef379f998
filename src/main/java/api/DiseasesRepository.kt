/*
 * Holds the disease API as diseasesApi, with BaseRepository's call wrappers.
 */
package api

import app.network.api.DiseaseApi

class DiseasesRepository(
    val diseasesApi: DiseaseApi,
) : BaseRepository()
