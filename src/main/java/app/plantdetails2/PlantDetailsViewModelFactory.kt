package app.plantdetails2

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PlantDetailsViewModelFactory : (Scope, DefinitionParameters) -> PlantCardViewModel {
    override fun invoke(s: Scope, p: DefinitionParameters): PlantCardViewModel {
        // Parameters are positional: the QuaroZoPlant first, then the time zone id. A wrong
        // order or type fails here.
        val (gardenPlant: QuaroZoPlant, timeZoneId: String) = p
        // The remaining five dependencies are resolved by type from the given scope.
        return PlantCardViewModel(
            gardenPlant,
            timeZoneId,
            s.get(),
            s.get(),
            s.get(),
            s.get(),
            s.get()
        )
    }

    companion object {
        val instance = PlantDetailsViewModelFactory()
    }
}
