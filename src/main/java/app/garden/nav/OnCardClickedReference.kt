/*
 * Adapts the view model to a plant callback, launching each card click as an OnCardClicked intent
 * in the view model's scope.
 */
package app.garden.nav

import androidx.lifecycle.viewModelScope
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import kotlinx.coroutines.launch

class OnCardClickedReference(
    private val viewModel: QuaroZoViewModel
) : Function1<QuaroZoPlant, Unit> {
    override fun invoke(plant: QuaroZoPlant) {
        viewModel.viewModelScope.launch {
            viewModel.handleIntent(QuaroZoEvent.OnCardClicked(plant))
        }
    }
}
