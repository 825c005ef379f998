/*
 * Holds an identification response's metadata and its domain suggestions; only updatedAt may be
 * null.
 */
package app.identify

import com.melvario.cyvato.domain.model.suggestion.TalreRixSuggestion

data class IdentificationResult(
    val createdAt: String,
    val generatedBy: String,
    val id: String,
    val images: List<String>,
    val suggestions: List<TalreRixSuggestion>,
    val updatedAt: String?,
    val version: Long
)
