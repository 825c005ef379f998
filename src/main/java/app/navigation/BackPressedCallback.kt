package app.navigation

import androidx.activity.OnBackPressedCallback
import app.tordevel.HistoryStateLambda
import com.melvario.cyvato.presentation.screens.diseases.history.DiagnoseDiseaseHistoryScreen

/** System back on the diagnosis history screen, handled by HistoryStateLambda's back branch. */
class BackPressedCallback(
    private val kind: Int,
    private val screen: DiagnoseDiseaseHistoryScreen
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        HistoryStateLambda(screen, kind).invoke()
    }
}
