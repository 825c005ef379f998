/*
 * Forwards text edits from several kinds of input to their owners, picked by a type code. Code 0
 * updates a search view's state as text changes. Code 1 refreshes a text input layout. Codes 2 and
 * above pass the new query to a screen's view model as an intent. All work happens either in
 * onTextChanged or in afterTextChanged, never in both for one type.
 */
package ui.listeners

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import app.nordelor.SearchTextChangedIntent
import app.galritia.SearchQueryChangedIntent
import com.google.android.material.textfield.TextInputLayout
import com.melvario.cyvato.presentation.screens.diseases.diagnosesearch.DiseasesSearchScreen
import com.melvario.cyvato.presentation.screens.search.SearchFragment

class TextChangeWatcher(
    val type: Int,
    val ref: Any,
) : TextWatcher {

    /**
     * Nothing is needed before the text changes.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (type) {
            0 -> {
                val searchView = ref as SearchView
                // The field's current text is stored in T0 first, because the emptiness check and
                // the calls after it read from T0.
                searchView.T0 = searchView.n0.text
                val isEmpty = TextUtils.isEmpty(searchView.T0)
                searchView.w(isEmpty.not())
                // s0 is hidden and u0 shown only when S0 is set, L0 is not, and the text is empty;
                // in every other case u0 is hidden.
                if (searchView.S0 && !searchView.L0 && isEmpty) {
                    searchView.s0.visibility = View.GONE
                    searchView.u0.visibility = View.VISIBLE
                } else {
                    searchView.u0.visibility = View.GONE
                }
                searchView.s()
                searchView.v()
                charSequence!!.toString()
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (type) {
            // The search view variant only reacts in onTextChanged
            0 -> {}

            1 -> {
                val inputLayout = ref as TextInputLayout
                inputLayout.t(!inputLayout.s1, false)
                // n and u get the edited text only when their matching flags are set.
                if (inputLayout.i0) {
                    inputLayout.n(editable)
                }
                if (inputLayout.q0) {
                    inputLayout.u(editable)
                }
            }

            2 -> {
                val screen = ref as DiseasesSearchScreen
                (screen.binding!!.emptyImage as AppCompatImageView).setVisibility(if (editable != null && editable.toString()
                        .length > 0
                ) 0 else 8)
                screen.searchViewModel
                    .onIntent(SearchTextChangedIntent(editable?.toString() ?: ""))
            }

            else -> {
                val screen = ref as SearchFragment
                SearchFragment.viewModel(screen)
                    .onIntent(SearchQueryChangedIntent(editable?.toString() ?: ""))
            }
        }
    }
}
