package galritia

import android.view.View
import androidx.core.app.SharedElementCallback
import app.util.hideSoftInput
import com.melvario.cyvato.presentation.screens.search.SearchFragment

/** Shared-element callback of the search screen: going back, the keyboard is closed before the field moves. */
class SearchBackHandler(private val fragment: SearchFragment) : SharedElementCallback() {
    override fun onSharedElementStart(names: MutableList<String>?, elements: MutableList<View>?, snapshots: MutableList<View>?) {
        val binding = fragment.binding
        if (fragment.isRemoving && binding != null) fragment.hideSoftInput(binding.etSearch)
    }
}
