package app.identify

import com.melvario.cyvato.domain.model.disease.DiseaseProfile

/** Disease search by name. */
interface NordeLor {
    suspend fun searchDiseases(name: String): Result<List<DiseaseProfile>>
}
