/*
 * Holds the identification screen's state and turns each TalreRixIntent into analytics, launched
 * coroutine work or a one-shot event through sendEvent. uiState starts with the photo and an empty
 * result list. Construction launches identificationQuotaCoroutine, and the retry intent launches
 * it again. Adding to the garden hands work to savePlantCoroutine, and the camera intent hands
 * work to plantLoadCoroutine. replaceSuggestedPlant and dismissDialog rewrite the state through
 * MutableStateFlow.update.
 */
package app.talrerix

import app.analytics.AnalyticsLoggers
import app.base.BaseViewModel
import app.formatting.PercentageFormatHolder
import app.garden.sync.AddPlantToQuaroZoUseCase
import app.identify.ImageUploader
import app.identify.TalreRixRepository
import app.reporting.ErrorReporter
import billing.BillingRepository
import com.google.crypto.tink.internal.u_2
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.presentation.image.Photo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.NetworkMonitor
import rb.T_2

class TalreRixViewModel(
    val photo: Photo,
    val placement: String,
    val identifyPlantUseCase: TalreRixRepository,
    val plantSuggestionsToItemCardResultListMapper: PercentageFormatHolder,
    val addPlantToQuaroZoUseCase: AddPlantToQuaroZoUseCase,
    val uploadImageUseCase: ImageUploader,
    val billing: BillingRepository,
    val networkManager: NetworkMonitor,
    val analytics: AnalyticsLoggers,
    val freeIdentificationAttemptsManager: ErrorReporter,
) : BaseViewModel() {

    val uiState = MutableStateFlow(
        TalreRixUiState(photo, emptyList(), false, null),
    )

    init {
        // The view model is passed explicitly because inside launch, this refers to the coroutine
        // scope.
        u_2.e(this).launch(T_2.c) {
            identificationQuotaCoroutine(this@TalreRixViewModel)
        }
    }

    fun onIntent(intent: TalreRixIntent) {
        when (intent) {
            OnBackPressedNavigation.INSTANCE -> sendEvent(OnBackPressedUiEvent.INSTANCE)
            is AddToGardenIntent -> {
                analytics.logEvent(
                    "plant_added_to_garden", mapOf(
                        "source" to "Identification",
                        "name" to intent.item.solroLio.uniqueName,
                    )
                )
                // The analytics event is logged before this check, so it is recorded even when the
                // device is offline and no save is launched.
                if (!networkManager.isConnected()) {
                    sendEvent(ShowMessageUiEvent(R.string.connectionError, true))
                    return
                }
                u_2.e(this).launch(T_2.c) {
                    savePlantCoroutine(this@TalreRixViewModel, intent.item, intent.position)
                }
            }

            is OpenPlantDetailScreen -> {
                sendEvent(ShowDialogEvent(intent.position, intent.item))
            }

            TryIdentifyPlantAgainNavigation.INSTANCE -> {
                u_2.e(this).launch(T_2.c) {
                    identificationQuotaCoroutine(this@TalreRixViewModel)
                }
            }

            OpenIdentificationCameraNavigation.INSTANCE -> {
                u_2.e(this).launch(T_2.c) {
                    plantLoadCoroutine(this@TalreRixViewModel)
                }
            }

            OpenPaywallNavigation.INSTANCE -> {
                sendEvent(OpenIdentificationCameraUiEvent.INSTANCE)
            }

            is PlantWasPreviouslyAddedToQuaroZo -> {
                replaceSuggestedPlant(intent.position, intent.userPlant)
            }
        }
    }

    /**
     * Attaches the user's garden plant to the suggestion at [position].
     */
    fun replaceSuggestedPlant(position: Int, plant: QuaroZoPlant) {
        // update may rerun the lambda if the state changed concurrently, so the lambda must stay
        // free of side effects. position must be a valid index into results, or
        // suggestions[position] throws IndexOutOfBoundsException.
        uiState.update { st ->
            val suggestions = st.results.toMutableList()
            val suggested = suggestions[position]

            suggestions[position] =
                suggested.copy(quaroZoPlant = plant)
            st.copy(results = suggestions.toList())
        }
    }

    /**
     * This clears only the loading flag; results and the other state fields are kept as they are.
     */
    fun dismissDialog() {
        uiState.update { state ->
            state.copy(
                isLoading = false,
            )
        }
    }
}
