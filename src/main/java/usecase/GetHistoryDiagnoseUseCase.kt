/*
 * Runs the repository fetch on the IO dispatcher, maps each identification to the domain model,
 * and wraps the list or the error in a Result.
 */
package usecase

import api.DiseasesRepository
import api.FetchDiseasesPage
import app.mapper.ApiToDomainMapper
import com.melvario.cyvato.domain.model.disease.DiseaseIdentificationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the user's past disease identifications, newest first. */
class GetHistoryDiagnoseUseCase(
    private val diseasesRepository: DiseasesRepository,
    private val apiToDomainMapper: ApiToDomainMapper
) {
    suspend operator fun invoke(): Result<List<DiseaseIdentificationResponse>> = withContext(Dispatchers.IO) {
        try {
            val response = FetchDiseasesPage(diseasesRepository, 0, 1000, "createdAt,desc")()
            // A null response or a missing embedded list gives an empty success.
            Result.success(
                response?.embedded?.diseaseIdentifications.orEmpty().map { apiToDomainMapper.map(it) }
            )
        } catch (e: Exception) {
            // Any Exception, mapping errors included, is printed and returned as a failure.
            e.printStackTrace()
            Result.failure(e)
        }
    }
}
