/*
 * Defines a Koin module that, inside a CameraFragment scope, builds CameraViewModel from a
 * placement passed at request time plus injected analytics and storage.
 */
package app.identification2

import app.analytics.AnalyticsLoggers
import app.storage.AppDataStorage
import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val IdentificationModule = module {
    scope<CameraFragment> {
        viewModel { (placement: String) ->
            CameraViewModel(placement, get<AnalyticsLoggers>(), get<AppDataStorage>())
        }
    }
}
