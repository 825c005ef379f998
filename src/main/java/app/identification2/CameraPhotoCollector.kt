/*
 * Collects the view model's uiState into a kind-1 CameraEventHandler, which casts every value to
 * PhotosUpdated.
 */
package app.identification2

import com.melvario.cyvato.presentation.screens.diseases.identification.camera.CameraFragment

class CameraPhotoCollector(
    private val fragment: CameraFragment
) {
    suspend fun collect() {
        fragment.viewModel.uiState.collect(CameraEventHandler(fragment, 1))
    }
}
