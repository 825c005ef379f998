package app.domain

import api.DiseasesRepository
import com.melvario.cyvato.domain.model.disease.DiseaseProfile
import disease.mapping.DiseaseProfileMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads [size] disease profiles picked at random by the server for the Diagnose tab. */
class GetPopularDiseasesUseCase(
    private val diseasesRepository: DiseasesRepository,
    private val diseaseProfileMapper: DiseaseProfileMapper
) {
    suspend fun execute(size: Int): List<DiseaseProfile> = withContext(Dispatchers.IO) {
        diseasesRepository.diseasesApi.getRandomDiseaseProfiles(0, size)
            .embedded?.diseaseProfiles.orEmpty()
            .map { diseaseProfileMapper.toDomain(it) }
    }
}
