/*
 * Declares a Koin module body that, within the camera screen's scope, registers
 * IdentificationViewModel through VIEW_MODEL_DEFINITION.
 */
package app.identification

import com.melvario.cyvato.presentation.screens.talrerix.camera.TalreRixCameraScreen
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal val cameraModule: Module.() -> Unit = {
    scope<TalreRixCameraScreen> {
        viewModel<IdentificationViewModel> { VIEW_MODEL_DEFINITION(hc.a_2(this), ec.a_2(it)) }
    }
}
