/*
 * Pairs an image string with a similarity score.
 */
package com.melvario.cyvato.domain.model.suggestion

data class IdentificationSuggestionSimilarImage(
    val image: String,
    val similarity: Double
)
