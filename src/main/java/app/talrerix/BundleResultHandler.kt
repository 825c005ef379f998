/*
 * Takes a result Bundle and, for every variant, sends the retry-identification intent to the
 * fragment's view model without reading the Bundle.
 */
package app.talrerix

import android.os.Bundle
import com.melvario.cyvato.presentation.screens.talrerix.identification.TalreRixFragment

class BundleResultHandler(
    private val fragment: TalreRixFragment,
    private val variant: Int,
) : Function1<Bundle, Unit> {
    override fun invoke(input: Bundle) {
        when (variant) {
            0 ->
                fragment.viewModel.onIntent(TryIdentifyPlantAgainNavigation.INSTANCE)
            else ->
                fragment.viewModel.onIntent(TryIdentifyPlantAgainNavigation.INSTANCE)
        }
    }
}
