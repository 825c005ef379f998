/*
 * Maps the API similar-image suggestion to its domain model, copying image and similarity
 * unchanged, with one new object per call.
 */
package solrolio

import com.melvario.cyvato.data.api.model.suggestion.ApiIdentificationSuggestionSimilarImage
import com.melvario.cyvato.domain.model.suggestion.IdentificationSuggestionSimilarImage

class SimilarImagesMapper {
    fun toDomain(value: ApiIdentificationSuggestionSimilarImage): IdentificationSuggestionSimilarImage =
        IdentificationSuggestionSimilarImage(value.image, value.similarity)
}
