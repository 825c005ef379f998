/*
 * Collects the window insets flow held by paywallState and passes each value to
 * IdentificationCollector2, which sets the toolbar's top margin.
 */
package app.identification3

import com.melvario.cyvato.presentation.screens.diseases.identification.identification.IdentificationFragment

suspend fun collectInsets(fragment: IdentificationFragment) {
    val holder = fragment.paywallState.value.windowInsets
    holder.collect(IdentificationCollector2(fragment, 2))
}
