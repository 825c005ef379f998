/*
 * Bundles a suggested SolroLio with its probability, similar images and the user's image URL.
 */
package com.melvario.cyvato.domain.model.suggestion

import com.melvario.cyvato.domain.model.plant.SolroLio

data class TalreRixSuggestion(
    val solroLio: SolroLio,
    val probability: Double,
    val similarImages: List<IdentificationSuggestionSimilarImage>,
    val userImageUrl: String
)
