/*
 * Applies each emitted inset's top value as the binding root's top padding. The !! throws if
 * binding is null while collecting.
 */
package zalbetia

import androidx.core.view.updatePadding
import com.melvario.cyvato.presentation.screens.talrerix.identification.noresultsscreen.ZalbeTiaScreen

internal suspend fun ZalbeTiaScreen.collectFailedScreenInsets() {
    insetsViewModel.windowInsets
        .collect {
            binding!!.root.updatePadding(
                top = it.top
            )
        }
}
