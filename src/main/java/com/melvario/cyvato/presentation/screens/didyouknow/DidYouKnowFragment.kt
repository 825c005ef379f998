/*
 * Shows one plant insight passed in the arguments. The view model is built with that insight, and
 * while the view is at least STARTED each state carrying an insight is drawn by show. show sets
 * the title and rebuilds the content list from scratch. A repeated state therefore leaves one copy
 * of each piece rather than adding more.
 */
package com.melvario.cyvato.presentation.screens.didyouknow

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.insights.PlantInsightViewModel
import coil.load
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.plant.insights.PlantInsight
import kotlinx.coroutines.launch
import org.koin.androidx.scope.ScopeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** "Did you know": the title of a plant insight, then each of its pieces as an image and a text. */
class DidYouKnowFragment : ScopeFragment(R.layout.fragment_did_you_know) {
    /**
     * The argument "info" must hold a PlantInsight; without it the !! throws when the view model
     * is first used.
     */
    private val viewModel: PlantInsightViewModel by viewModel {
        parametersOf(BundleCompat.getParcelable(requireArguments(), "info", PlantInsight::class.java)!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<AppCompatImageView>(view, R.id.ivBack).setOnClickListener { findNavController().navigateUp() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A state with no insight is skipped and leaves the screen as it was.
                viewModel.state.collect { state -> state.plantInsight?.let { show(view, it) } }
            }
        }
    }

    private fun show(view: View, insight: PlantInsight) {
        ViewCompat.requireViewById<AppCompatTextView>(view, R.id.tvTitle).text = insight.title
        val content = ViewCompat.requireViewById<LinearLayout>(view, R.id.llContent)
        // The back button and the title stay; the pieces below them are rebuilt.
        content.removeViews(2, content.childCount - 2)
        // This is 200 dp in pixels. At density 2.0 it is 400 px, and each image's top margin is
        // 400 / 12 = 33 px after integer division.
        val imageHeight = (200 * resources.displayMetrics.density).toInt()
        for (piece in insight.contentPieces) {
            content.addView(ImageView(requireContext()).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                load(piece.image) { placeholder(R.drawable.plant_placeholder) }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight).apply { topMargin = imageHeight / 12 })
            content.addView(AppCompatTextView(requireContext()).apply { text = piece.content })
        }
    }
}
