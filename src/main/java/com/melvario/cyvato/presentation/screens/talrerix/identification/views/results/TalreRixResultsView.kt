/*
 * Custom layout that inflates its results screen into itself and lists plant suggestions in a
 * RecyclerView. The binding is built in the property initializer, so construction fails with
 * NullPointerException if the layout lacks any of the six required children. The adapter is
 * created lazily and attached when the view is attached to a window; setResults submits to that
 * same adapter, so results set before attachment appear once it is attached. setTopInset moves the
 * toolbar down by the given inset.
 */
package com.melvario.cyvato.presentation.screens.talrerix.identification.views.results

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentZalbeTiaBinding
import plant.identification.results.PlantResultsAdapter
import plant.identification.results.ResultItemClickLambda
import plantsuggestion.PlantSuggestionItem

class TalreRixResultsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding: FragmentZalbeTiaBinding = run {
        val inflater = LayoutInflater.from(context)
        // Passing this as the root attaches the inflated children directly to this layout, so the
        // lookups below search this view.
        inflater.inflate(2131558632, this)
        // Id of the first required child that turns out to be missing
        var missingId = 2131362201
        // missingId tracks the lookup in progress, so the throw below names the first required
        // child not found.
        val leadingIcon = ViewBindings.findChildViewById<AppCompatImageView>(this, 2131362201)
        if (leadingIcon != null) {
            missingId = 2131362215
            val trailingIcon = ViewBindings.findChildViewById<AppCompatImageView>(this, 2131362215)
            if (trailingIcon != null) {
                missingId = 2131362433
                val background = ViewBindings.findChildViewById<View>(this, 2131362433)
                if (background != null) {
                    missingId = 2131362454
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(this, 2131362454)
                    if (recyclerView != null) {
                        missingId = 2131362596
                        val title = ViewBindings.findChildViewById<View>(this, 2131362596)
                        if (title != null) {
                            missingId = 2131362606
                            val toolbar = ViewBindings.findChildViewById<View>(this, 2131362606)
                            if (toolbar != null) {
                                return@run FragmentZalbeTiaBinding(
                                    this,
                                    leadingIcon,
                                    trailingIcon,
                                    background,
                                    recyclerView,
                                    title,
                                    toolbar
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, which aborts construction of the view.
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    /**
     * Default no-op handlers let the view work even if a caller never assigns them.
     */
    var onResultClick: (Int, PlantSuggestionItem) -> Unit = { _, _ -> }
    var onResultLongClick: (Int, PlantSuggestionItem) -> Unit = { _, _ -> }

    private val adapter: PlantResultsAdapter by lazy {
        PlantResultsAdapter(ResultItemClickLambda(this, 0), ResultItemClickLambda(this, 1))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach and sets the same lazily created adapter instance each time.
        binding.recyclerView.adapter = adapter
    }

    fun setTopInset(topInset: Int) {
        // setMargins replaces all four margins, so any left, right or bottom margin from the
        // layout becomes 0.
        binding.toolbar.updateLayoutParams<ConstraintLayout.LayoutParams> {
            setMargins(0, topInset, 0, 0)
        }
    }

    fun setResults(results: List<PlantSuggestionItem>) {
        adapter.submitList(results)
    }
}
