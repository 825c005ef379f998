/*
 * Maps an integer variant to a no-argument callback for TalreRixFragment. Variants 0 through 9
 * forward a navigation intent to the fragment's view model, and any other variant builds Koin
 * parameters from the fragment's args.
 */
package app.talrerix

import com.melvario.cyvato.presentation.screens.talrerix.identification.TalreRixFragment
import org.koin.core.parameter.parametersOf

class ActionClickHandler(
    private val fragment: TalreRixFragment,
    private val variant: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        // Variants 0..9 yield Unit from handleAction. Any other value, for example 10, returns
        // parameters holding photoItem then placement, in that order.
        return when (variant) {
            in 0..9 ->
                handleAction()
            else ->
                parametersOf(fragment.args.photoItem, fragment.args.placement)
        }
    }

    private fun handleAction() {
        val paywallIntent = OpenPaywallNavigation.INSTANCE
        val retryIntent = TryIdentifyPlantAgainNavigation.INSTANCE
        val onBackIntent = OnBackPressedNavigation.INSTANCE
        when (variant) {
            0 -> fragment.viewModel.onIntent(onBackIntent)
            1 -> fragment.viewModel.onIntent(paywallIntent)
            2 -> fragment.viewModel.onIntent(onBackIntent)
            // Variant 3 logs the identify event before sending the paywall intent. Variant 9 and
            // any unlisted value fall through to the back intent.
            3 -> {
                fragment.analytics.logEvent(
                    "identify_tapped",
                    mapOf("placement" to "Retake photo")
                )
                fragment.viewModel.onIntent(paywallIntent)
            }
            4 -> fragment.viewModel.onIntent(retryIntent)
            5 -> fragment.viewModel.onIntent(onBackIntent)
            6 -> fragment.viewModel.onIntent(retryIntent)
            7 -> fragment.viewModel.onIntent(onBackIntent)
            8 -> fragment.viewModel.onIntent(OpenIdentificationCameraNavigation.INSTANCE)
            else -> fragment.viewModel.onIntent(onBackIntent)
        }
    }
}
