/*
 * Returns a suspend block that runs one identification pass for the view model, checking
 * connectivity, subscription status, the stored free-attempt count and a remote limit. It sets the
 * loading flag first and then either reports an error or passes diseases to onDiseasesIdentified.
 */
package app.identification3

import app.ui.event.IdentificationError
import app.ui.event.IdentificationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Identifies the diseases on the photos of [viewModel], reusing an earlier result when there is one.
 */
fun identificationCoroutine(viewModel: IdentificationViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.state.update { it.copy(isLoading = true) }
    if (!viewModel.networkMonitor.isConnected()) {
        viewModel.stopLoading()
        viewModel.showError(IdentificationError.NO_INTERNET)
    } else {
        // Example: a stored count of 2 against a limit of 3 lets a non-premium user through, while
        // a count of 3 goes to the limit branch. !isPremium is what gets passed to
        // onDiseasesIdentified.
        val isPremium = viewModel.billingRepository.hasActiveSubscriptions()
        // Users without premium may identify until the configured number of free attempts is used up
        if (isPremium || viewModel.freeAttempts.preferences.sharedPreferences
                .getInt("key_disease_identification_free_attempts", 0) <
            viewModel.freeAttempts.remoteConfig.config.getLong("limit_diseases_identify").toInt()
        ) {
            val savedResult = viewModel.state.value.result
            if (savedResult != null) {
                viewModel.onDiseasesIdentified(savedResult.diseases, !isPremium)
            } else {
                val identification = viewModel.identifyDiseaseUseCase.identifyDisease(
                    viewModel.photos.map { photo -> photo.uri }
                )
                // On success the diseases are stored in state before onDiseasesIdentified is
                // called, so a later run takes the saved-result path.
                if (identification.isSuccess) {
                    viewModel.state.update {
                        it.copy(result = IdentificationResult(identification.getOrThrow()))
                    }
                    viewModel.onDiseasesIdentified(identification.getOrThrow(), !isPremium)
                } else {
                    viewModel.showError(IdentificationError.IDENTIFICATION_FAILED)
                }
            }
        } else {
            // After the 3750 ms wait, connectivity is checked again, so a lost connection is
            // reported instead of the limit.
            delay(3750L)
            if (viewModel.networkMonitor.isConnected()) {
                viewModel.showError(IdentificationError.LIMIT_REACHED)
            } else {
                viewModel.showError(IdentificationError.NO_INTERNET)
            }
            viewModel.stopLoading()
        }
    }
}
