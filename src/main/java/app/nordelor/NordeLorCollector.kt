/*
 * Renders one of three flows into the screen's binding, chosen by kind. Kind 0 handles effects: it
 * navigates to a disease card, or it hides the keyboard and pops the back stack. Kind 1 turns a
 * screen state into list contents and view visibilities. Any other kind applies window insets.
 * Each value is cast to the type its kind expects, so a collector must be attached only to the
 * matching flow. Binding is dereferenced with !!, so values must arrive only while the view
 * exists.
 */
package app.nordelor

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.findNavController
import app.util.hideSoftInput
import com.melvario.cyvato.presentation.screens.diseases.diagnosesearch.DiseasesSearchScreen
import com.melvario.cyvato.presentation.screens.diseases.navigation.DiseaseCardEntryPoint
import insets.WindowInsetsState
import kotlinx.coroutines.flow.FlowCollector

class NordeLorCollector(
    private val screen: DiseasesSearchScreen,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // One-off effects
            0 -> {
                // A value that is not a NordeLorEffect makes this cast throw ClassCastException.
                val effect = value as NordeLorEffect
                when (effect) {
                    is OpenGarriVioEffect -> {
                        screen.findNavController().navigate(
                            DiseasesSearchScreenDirections.actionToDiseaseCard(
                                effect.diseaseProfile,
                                DiseaseCardEntryPoint.DISEASE_SEARCH_SCREEN
                            )
                        )
                    }
                    // The keyboard is hidden through retryIcon before the back stack is popped,
                    // while the binding is still there.
                    FailureState -> {
                        screen.hideSoftInput(screen.binding!!.retryIcon as AppCompatEditText)
                        screen.findNavController().popBackStack()
                    }
                    else -> {}
                }
            }
            // Screen state
            1 -> {
                val state = value as DiseasesSearchScreenState
                val loading = state.isLoading
                val b = screen.binding!!
                val errorIndex = state.error

                // The empty image follows only the search input, so it shows for any non-empty
                // input, even while loading or when there is an error.
                b.emptyImage.visibility =
                    if (state.searchInput.isEmpty()) View.GONE else View.VISIBLE

                val diseaseProfiles = state.diseases
                // While loading, the list is empty. Otherwise found diseases come first, and
                // suggestions appear only when the input is empty. For example, input "" with no
                // diseases shows suggestedDiseases, and input "abc" with no diseases shows
                // nothing.
                val displayList = if (loading) emptyList() else {
                    val base = diseaseProfiles.takeIf { it.isNotEmpty() }
                        ?: if (state.searchInput.isEmpty()) state.suggestedDiseases else emptyList()
                    base
                }

                val adapter = screen.adapter

                adapter.submitList(displayList)

                // An empty list detaches the adapter from the RecyclerView, and a non-empty list
                // attaches screen.adapter again. The list is hidden during loading and whenever
                // there is an error.
                with(b.titleText as RecyclerView) {
                    if (displayList.isEmpty()) {
                        this.adapter = null
                    } else {
                        this.adapter = screen.adapter
                    }
                    visibility = if (loading || errorIndex != null) View.GONE else View.VISIBLE
                }

                b.loadingBar.visibility = if (loading) View.VISIBLE else View.GONE

                // footerText shows non-network errors and messageText shows network errors.
                // Neither shows while loading or when error is null.
                b.footerText.visibility =
                    if (!loading && errorIndex != null)
                        if (!errorIndex.isNetworkError) View.VISIBLE else View.GONE
                    else View.GONE

                b.messageText.visibility =
                    if (!loading && errorIndex != null)
                        if (errorIndex.isNetworkError) View.VISIBLE else View.GONE
                    else View.GONE

                // This check uses the raw diseases list, not displayList. For example, input
                // "rose" with an empty result, no error and no loading shows actionText.
                val noResultsFound =
                    errorIndex == null && diseaseProfiles.isEmpty() && state.searchInput.isNotEmpty()
                b.actionText.visibility = if (!loading && noResultsFound) View.VISIBLE else View.GONE
            }
            // Window insets: apply the top inset as top padding of the root view
            else -> {
                val windowInsets = value as WindowInsetsState
                val root = screen.binding!!.root
                // The left, right and bottom padding are read back and kept, so each emission
                // replaces only the top value and insets do not build up.
                root.setPadding(root.paddingLeft, windowInsets.top, root.paddingRight, root.paddingBottom)
            }
        }
    }
}
