/*
 * Builds the Koin definitions for the identification scope, chosen by variant. Variant 0
 * constructs TalreRixViewModel, 1 wraps a resolved PercentageFormatter in PercentageFormatHolder,
 * and any other value returns SubscribeDialogFactory. The Scope argument supplies injected
 * dependencies, and the DefinitionParameters supply the caller's own arguments.
 */
package app.talrerix

import app.analytics.AnalyticsLoggers
import app.formatting.PercentageFormatHolder
import app.garden.sync.AddPlantToQuaroZoUseCase
import app.identify.ImageUploader
import app.identify.TalreRixRepository
import app.percentage.PercentageFormatter
import app.reporting.ErrorReporter
import app.ui.dialog.SubscribeDialogFactory
import billing.BillingRepository
import com.melvario.cyvato.presentation.image.Photo
import network.NetworkMonitor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ViewModelFactories(private val variant: Int) : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        return when (variant) {
            // Caller parameters are read by position: index 0 as the Photo and index 1 as the
            // placement String. Every other dependency is resolved from the scope.
            0 -> TalreRixViewModel(
                photo = p2.get<Photo>(0),
                placement = p2.get<String>(1),
                identifyPlantUseCase = p1.get<TalreRixRepository>(),
                plantSuggestionsToItemCardResultListMapper = p1.get<PercentageFormatHolder>(),
                addPlantToQuaroZoUseCase = p1.get<AddPlantToQuaroZoUseCase>(),
                uploadImageUseCase = p1.get<ImageUploader>(),
                billing = p1.get<BillingRepository>(),
                networkManager = p1.get<NetworkMonitor>(),
                analytics = p1.get<AnalyticsLoggers>(),
                freeIdentificationAttemptsManager = p1.get<ErrorReporter>(),
            )
            // PercentageFormatter is resolved on each call, so each factory request builds a new
            // holder.
            1 -> PercentageFormatHolder(p1.get<PercentageFormatter>())
            else -> SubscribeDialogFactory
        }
    }
    /**
     * Each variant here must match the type it is cast to in TalreRixModule.
     */
    companion object {
        val VIEW_MODEL_FACTORY = ViewModelFactories(0)
        val MAPPER_FACTORY = ViewModelFactories(1)
        val DEFAULT_FACTORY = ViewModelFactories(2)
    }
}
