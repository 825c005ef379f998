/*
 * Associates each identification entry point with a navigation id resource.
 */
package com.melvario.cyvato.presentation.screens.talrerix.navigation

import androidx.annotation.IdRes

enum class IdentificationEntryPoint(@IdRes val entryPointNavigationId: Int) {
    HOME_SCREEN(2131362156),
    GARDEN(2131362135)
}
