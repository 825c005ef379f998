/*
 * Acts as a zero-argument callback bound to a SearchFragment. The int fixed at construction picks
 * the branch on every call, and each mode 0 call yields a fresh adapter built around a
 * DispatchLambda for the same fragment.
 */
package app.galritia

import app.callbacks2.DispatchLambda
import app.haptics.Haptics
import app.plant.PlantAdapter
import com.melvario.cyvato.presentation.screens.search.SearchFragment

class SearchFragmentLambda(
    private val fragment: SearchFragment,
    private val additionOf: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (additionOf) {
            // Mode 0 builds the results adapter, the others trigger a refresh
            0 -> {
                return PlantAdapter(DispatchLambda(27, fragment))
            }
            else -> {
                // Haptic feedback runs before the Submit intent is sent. Unit is returned because
                // this branch has no value to give.
                val intent = SearchIntent.Submit
                (fragment.hapticsLazy.value as Haptics).perform()
                (fragment.viewModelLazy.value as SearchViewModel).onIntent(intent)
                return Unit
            }
        }
    }
}
