/*
 * Applies the value emitted by one of the GarriVio screen's flows to that screen, and mode, fixed
 * at construction, decides how the value is cast and used. A navigation event calls
 * I_2.z(screen).r with a destination id chosen from the entry point in screen.routes. A screen
 * state fills the titles, the symptom and photo lists, and the treatment, description and
 * prevention views. An insets state moves the toolbar's top margin. A value of the wrong type for
 * the mode throws ClassCastException.
 */
package garrivio.flows

import androidx.core.view.isVisible
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.melvario.cyvato.R
import com.melvario.cyvato.presentation.screens.diseases.garrivio.GarriVioScreen
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint
import insets.WindowInsetsState
import rb.I_2
import ub.d_2

/**
 * Collector for the screen's flows; [mode] selects the flow it serves:
 * 0 navigation events, 1 screen state, anything else window insets.
 */
class GarriVioUiHandler(
    private val screen: GarriVioScreen,
    private val mode: Int
) : d_2<Any?> {
    override suspend fun b(value: Any?) {
        when (mode) {
            0 -> {
                // Only the Back event acts, and every other event is ignored.
                if ((value as DiseaseCardNavigationEvents) == DiseaseCardNavigationEvents.Back) {
                    // Each of the three entry points maps to its own destination id, and any other
                    // entry point does nothing.
                    when (screen.routes.value.diseaseCardEntryPoint) {
                        DiseaseCardEntryPoint.DISEASE_TAB_SCREEN -> I_2.z(screen)
                            .r(R.id.profile_screen_path, false)

                        DiseaseCardEntryPoint.DISEASE_HISTORY_SCREEN -> I_2.z(screen)
                            .r(R.id.diseaseHistoryFragment, false)

                        DiseaseCardEntryPoint.DISEASE_SEARCH_SCREEN -> I_2.z(screen)
                            .r(R.id.nordeLorFragment, false)

                        else -> {}
                    }
                }
            }

            1 -> {
                val diseaseProfile = (value as GarriVioScreenState).diseaseProfile
                // uniqueName is used only when displayName is null, so an empty displayName is
                // still shown.
                val displayName = diseaseProfile.displayName ?: diseaseProfile.uniqueName
                screen.binding!!.tvToolbarTitle.text = displayName
                screen.binding!!.tvDiseaseName.text = displayName
                // Null symptoms become an empty list, which also hides the symptoms title and
                // list.
                val symptoms = diseaseProfile.symptoms.orEmpty()
                screen.symptomsAdapter.value.submitList(symptoms)
                screen.binding!!.frameView.tvSymptomsTitle.isVisible = symptoms.isNotEmpty()
                screen.binding!!.frameView.rvSymptoms.isVisible = symptoms.isNotEmpty()

                // Null images become an empty list and blank entries are dropped; for example,
                // ["a", " ", ""] submits ["a"] and shows the photos section.
                val photos = (diseaseProfile.images.orEmpty()).filter { it.isNotBlank() }
                screen.imageListAdapter.value.submitList(photos)
                screen.binding!!.frameView.tvPhotosTitle.isVisible = photos.isNotEmpty()
                screen.binding!!.frameView.rvPhotos.isVisible = photos.isNotEmpty()

                screen.binding!!.frameView.treatment.setData(diseaseProfile.quavoLor.orEmpty())
                // Only the first info block's text is used, and no blocks or a null text give an
                // empty description.
                screen.binding!!.frameView.description.setDescription(
                    diseaseProfile.infoBlocks?.firstOrNull()?.text.orEmpty()
                )
                screen.binding!!.frameView.prevention.setData(diseaseProfile.preventionAdvices.orEmpty())
            }

            else -> {
                val insetsState = value as WindowInsetsState
                val layoutParams =
                    screen.binding!!.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
                // Only the top margin changes, to the inset's top value, and the other margins are
                // kept.
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    insetsState.top,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )
                // Assigning the params back is what makes the view apply the changed margin.
                screen.binding!!.toolbar.layoutParams = layoutParams
            }
        }
    }
}
