/*
 * Decides whether a plant identification may run. With no network it emits the no-internet event.
 * Otherwise a subscriber, or a user whose stored free-attempt count is below the remote-config
 * limit, goes on to identifyPlantCoroutine on T_2.c. Anyone else sees loading for 3.75 seconds,
 * then the subscribe prompt, or the no-internet event if the connection dropped meanwhile.
 */
package app.talrerix

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import rb.T_2

/**
 * Coroutine to verify if the user has the necessary quota to identify a plant.
 */
suspend fun identificationQuotaCoroutine(viewModel: TalreRixViewModel) {
    viewModel.dismissDialog()
    if (!viewModel.networkManager.isConnected()) {
        viewModel.emit(ShowNoInternetUiEvent.INSTANCE)
    } else {
        val hasActiveSubscription = viewModel.billing.hasActiveSubscriptions()
        // Free attempts are only checked when there is no active subscription
        val canIdentify =
            hasActiveSubscription ||
                viewModel.freeIdentificationAttemptsManager.let { manager ->
                    manager.preferences.sharedPreferences.getInt("key_plant_identification_free_attempts", 0) <
                        manager.remoteConfig.config.getLong("limit_free_plant_identifications").toInt()
                }
        // Example: with a limit of 3 and a stored count of 3, the check 3 < 3 is false, so a
        // non-subscriber takes the paywall branch.
        if (canIdentify) {
            val isFreePlantIdentify = !hasActiveSubscription
            // Connectivity is checked again because the billing query may have taken time.
            if (!viewModel.networkManager.isConnected()) {
                viewModel.emit(ShowNoInternetUiEvent.INSTANCE)
            } else {
                withContext(T_2.c) {
                    identifyPlantCoroutine(viewModel, isFreePlantIdentify)
                }
            }
        } else {
            viewModel.uiState.update {
                it.copy(isLoading = true)
            }

            delay(3_750L)
            when {
                viewModel.networkManager.isConnected() -> {
                    viewModel.emit(ShowSubscribeToPremiumUiEvent.INSTANCE)
                }

                else -> {
                    viewModel.emit(ShowNoInternetUiEvent.INSTANCE)
                }
            }
            viewModel.dismissDialog()
        }
    }
}
