/*
 * Runs one identification. It sets loading, uploads the photo, and sends the returned URL to
 * identification. Each suggestion becomes a PlantSuggestionItem with a rounded percentage and a
 * best-match flag, and an analytics event is logged. It then publishes the results and clears
 * loading. A failed upload or identification emits a generic error event, dismisses the dialog and
 * returns early, so no free attempt is counted. The free-attempt counter only grows after results
 * are published, and only when isFreePlantIdentify is true.
 */
package app.talrerix

import app.identify.IdentificationResult
import com.melvario.cyvato.domain.model.suggestion.TalreRixSuggestion
import kotlinx.coroutines.flow.update
import kotlin.math.max
import kotlin.math.roundToInt

internal suspend fun identifyPlantCoroutine(
    viewModel: TalreRixViewModel,
    isFreePlantIdentify: Boolean,
) {

    viewModel.uiState.update {
        it.copy(isLoading = true)
    }

    val imageUrl: String =
        viewModel
            .uploadImageUseCase
            .execute(viewModel.photo.uri)
            .getOrNull()
            ?: run {
                viewModel.emit(ShowSomethingWentUiEvent.INSTANCE)
                viewModel.dismissDialog()
                return
            }

    val identification: IdentificationResult =
        viewModel
            .identifyPlantUseCase
            .identifyPlant(imageUrl)
            .getOrNull()
            ?: run {
                viewModel.emit(ShowSomethingWentUiEvent.INSTANCE)
                viewModel.dismissDialog()
                return
            }

    // The most probable suggestion is marked as the best match
    val bestSuggestion = identification.suggestions.maxByOrNull { it.probability }
    // The percentage label is rounded, so a probability of 0.876 becomes "88%". The best-match
    // flag compares each suggestion with bestSuggestion.
    val identificationResults =
        identification.suggestions.map { suggestion: TalreRixSuggestion ->
            PlantSuggestionItem(
                suggestion.solroLio,
                null,
                "${(suggestion.probability * 100).roundToInt()}%",
                bestSuggestion == suggestion,
                imageUrl,
            )
        }
    val results = identification.suggestions.map { it.probability }
    val segmentationPluginResult =
        when (results.isEmpty()) {
            true -> "Not Found"
            false -> "Found"
        }

    // With no suggestions, the fallback list yields 0, because reduce would throw on an empty
    // list. Otherwise the top probability, for example 0.734, becomes 73.
    val plantConfidence =
        results
            .ifEmpty { listOf(0.0) }
            .reduce { acc, d ->
                max(acc, d)
            }.times(100).roundToInt()
    // Buckets the percentage: 73 maps to "71-80" and 0 maps to "<50". A value above 100 gets an
    // empty string.
    val apiConfidence =
        when {
            plantConfidence <= 50 -> "<50"
            plantConfidence in 51..60 -> "51-60"
            plantConfidence in 61..70 -> "61-70"
            plantConfidence in 71..80 -> "71-80"
            plantConfidence in 81..90 -> "81-90"
            plantConfidence in 91..100 -> "91-100"
            else -> ""
        }
    val apiName =
        identification.suggestions.maxByOrNull { it.probability }?.solroLio?.uniqueName.orEmpty()

    viewModel.analytics.logEvent(
        "identification_finished",
        mapOf(
            "placement" to viewModel.placement,
            "source" to viewModel.photo.source.analyticsName,
            "result" to segmentationPluginResult,
            "api_Confidence" to apiConfidence,
            "api_source" to identification.generatedBy,
            "name" to apiName,
        ),
    )

    // When there are no results, the empty-results screen opens and the empty list is still
    // published below.
    if (identificationResults.isEmpty()) {
        viewModel.emit(OpenEmptyResultsUiEvent.INSTANCE)
    }
    viewModel.uiState.update {
        it.copy(
            isLoading = false,
            results = identificationResults,
        )
    }

    // Adds one to the count that identificationQuotaCoroutine compares with the remote-config
    // limit. A missing key starts from 0.
    if (isFreePlantIdentify) {
        val sharedPreferences = viewModel.freeIdentificationAttemptsManager.preferences.sharedPreferences
        val attempts = sharedPreferences.getInt("key_plant_identification_free_attempts", 0) + 1
        sharedPreferences.edit().putInt("key_plant_identification_free_attempts", attempts).apply()
    }
}
