/*
 * An empty-search-results panel that inflates its layout into itself and checks, at construction,
 * that a paw-prints image and two text views exist. It throws NullPointerException naming the
 * resource of the first one that is absent. The image and the no-results text view go into a
 * ProductDetailsHolder, which is created but not stored. As a result the view adds no members of
 * its own.
 */
package com.melvario.cyvato.presentation.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import bindings.ProductDetailsHolder
import com.melvario.cyvato.R
import util.CoroutineLauncher

class NoResultsView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        // Inflating with this as the root attaches the layout's children directly to this view.
        CoroutineLauncher.layoutInflater(context).inflate(2131558627, this)

        val imageView = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.ivPawPrints)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    .concat(resources.getResourceName(R.id.ivPawPrints)),
            )
        val textView = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.tvNoSearchResults)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    .concat(resources.getResourceName(R.id.tvNoSearchResults)),
            )
        // This text view is checked for presence only; the lookup result is not used.
        ViewBindings.findChildViewById<AppCompatTextView>(this, 2131362653)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    .concat(resources.getResourceName(2131362653)),
            )

        ProductDetailsHolder(
            this,
            imageView,
            textView,
            1,
        )
    }
}
