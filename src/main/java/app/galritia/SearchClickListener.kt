/*
 * Handles clicks for the search screen. A receiver of 0 hides the keyboard and pops the back
 * stack, and any other value sends ClearSearch to the view model.
 */
package app.galritia

import android.view.View
import app.common.ModuleRegistry
import app.util.hideSoftInput
import com.melvario.cyvato.presentation.screens.search.SearchFragment

class SearchClickListener(
    private val parseContext: SearchFragment,
    private val receiver: Int
) : View.OnClickListener {

    /**
     * Starting at zero lets the first click pass. It is updated only after an accepted click, so
     * rejected clicks do not extend the wait.
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        when (receiver) {
            0 -> {
                val now = System.currentTimeMillis()
                val elapsed = now - lastClickTime
                // Clicks within 600 ms of the last accepted one are ignored; for example, a click
                // at 1000 ms followed by one at 1400 ms drops the second.
                if (elapsed < 600L) return

                val binding = parseContext.binding!!
                val editText = binding.etSearch
                parseContext.hideSoftInput(editText)
                val controller = ModuleRegistry.navController(parseContext)
                controller.popBackStack()
                lastClickTime = System.currentTimeMillis()
            }
            else -> {
                val currentTime = System.currentTimeMillis()
                val delta = currentTime - lastClickTime
                if (delta < 600L) return

                val viewModel = SearchFragment.viewModel(parseContext)
                viewModel.onIntent(SearchIntent.ClearSearch)
                lastClickTime = System.currentTimeMillis()
            }
        }
    }
}
