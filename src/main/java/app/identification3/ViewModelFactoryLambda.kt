package app.identification3

import com.melvario.cyvato.presentation.image.Photo
import org.koin.core.definition.Definition

/**
 * Creates [IdentificationViewModel] from the photos and the placement handed over by the fragment.
 */
val identificationViewModelDefinition: Definition<IdentificationViewModel> =
    { (photos: List<Photo>, placement: String) ->
        IdentificationViewModel(
            photos,
            placement,
            get(),
            get(),
            get(),
            get()
        )
    }
