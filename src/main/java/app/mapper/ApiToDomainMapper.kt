package app.mapper

import com.melvario.cyvato.data.network.diseases.ApiDiseaseIdentificationResponse
import com.melvario.cyvato.domain.model.disease.DiseaseIdentificationResponse
import com.melvario.cyvato.domain.model.disease.DiseaseProfileSuggestions
import disease.mapping.DiseaseProfileMapper

/** Converts a network disease identification into the domain one. */
class ApiToDomainMapper(
    private val diseaseProfileMapper: DiseaseProfileMapper
) {
    /**
     * Every other field passes through unchanged, and an empty suggestions list maps to an empty
     * list.
     */
    fun map(value: ApiDiseaseIdentificationResponse): DiseaseIdentificationResponse = DiseaseIdentificationResponse(
        createdAt = value.createdAt,
        generatedBy = value.generatedBy,
        healthy = value.healthy,
        id = value.id,
        images = value.images,
        suggestions = value.suggestions.map {
            DiseaseProfileSuggestions(diseaseProfileMapper.toDomain(it.diseaseProfile), it.probability)
        },
        updatedAt = value.updatedAt,
        version = value.version
    )
}
