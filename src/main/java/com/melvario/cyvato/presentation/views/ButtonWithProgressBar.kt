/*
 * A card-shaped button that shows a progress spinner in place of its title and icon while loading.
 * Construction inflates the layout, binds the icon, progress bar and title, and fails fast if any
 * of them is absent. It then reads the optional text and icon from XML attributes. setupIcon
 * records in hasIcon whether an icon is shown. setProgressVisibility reads that flag so that an
 * icon-less button never reveals an empty image view when loading ends. Clicks pass through a
 * throttled listener.
 */
package com.melvario.cyvato.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.ui.binding.DidYouKnowBinding
import com.melvario.cyvato.R
import app.di2.ThrottledClickListener
import res.Styleables
import util.CoroutineLauncher

class ButtonWithProgressBar(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    private val binding: DidYouKnowBinding
    private var hasIcon: Boolean = false
    /**
     * Mirrors the last value passed to setProgressVisibility, which is the only place it changes.
     */
    var loading: Boolean = false
        private set

    init {
        CoroutineLauncher.layoutInflater(context)
            .inflate(2131558620, this)

        // Each lookup throws NullPointerException naming the resource when the inflated layout
        // lacks that child, so a broken layout fails at construction rather than on first use.
        val imageView = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.buttonIcon)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    .concat(resources.getResourceName(R.id.buttonIcon)),
            )

        val progressBar = ViewBindings.findChildViewById<ProgressBar>(this, R.id.buttonProgressBar)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    .concat(resources.getResourceName(R.id.buttonProgressBar)),
            )

        val titleView = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.buttonTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    .concat(resources.getResourceName(R.id.buttonTitle)),
            )

        binding = DidYouKnowBinding(this, imageView, progressBar, titleView)

        // Attributes are read only when the view is built from XML; with null attrs the title
        // stays as inflated and no icon is set.
        attrs?.let(::setAttributes)
    }

    fun setText(resId: Int) {
        (binding.text as AppCompatTextView).setText(resId)
    }

    fun setText(text: String) {
        (binding.text as AppCompatTextView).text = text
    }

    private fun setAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.buttonWithProgressBar)

        try {
            // Index 0 holds the text; an absent text attribute gives an empty title rather than
            // null.
            val text = typedArray.getString(0)
            (binding.text as AppCompatTextView).text = text.orEmpty()

            val iconRes = typedArray.getResourceId(1, 0)
            // A resource id of 0 means the icon attribute was absent, so hasIcon stays false and
            // the icon keeps its inflated state.
            if (iconRes != 0) {
                setupIcon(iconRes)
            }
        } finally {
            // Recycling in finally returns the TypedArray even if applying the text or the icon
            // throws.
            typedArray.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The background drawable is set again on every attach to a window, replacing any
        // background set earlier.
        binding.root.background = ContextCompat.getDrawable(context, 2131230877)
    }

    fun setButtonEnabled(enabled: Boolean) {
        binding.root.isEnabled = enabled
    }

    fun setOnClickListener(onClick: () -> Unit) {
        // The callback is wrapped in ThrottledClickListener before being set on binding.root; each
        // call replaces the previous listener.
        binding.root.setOnClickListener(ThrottledClickListener(4, this, onClick))
    }

    fun setProgressVisibility(show: Boolean) {
        loading = show

        (binding.pbProgress as ProgressBar).visibility = if (show) View.VISIBLE else View.GONE

        (binding.text as AppCompatTextView).visibility = if (show) View.GONE else View.VISIBLE

        // The icon is only touched when one was set, so a button without an icon keeps its image
        // view GONE.
        if (hasIcon) {
            (binding.icon as AppCompatImageView).visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    fun setupIcon(icon: Int?) {
        // Once an icon is shown, later non-null icons are ignored and only null clears it.
        // Example: setupIcon(a) then setupIcon(b) keeps a; setupIcon(null) hides the image and
        // resets hasIcon, after which setupIcon(b) shows b.
        if (hasIcon && icon != null) return

        hasIcon = icon != null

        val drawable = icon?.let { ContextCompat.getDrawable(context, it) }

        (binding.icon as AppCompatImageView).setImageDrawable(drawable)

        (binding.icon as AppCompatImageView).visibility = if (hasIcon) View.VISIBLE else View.GONE
    }
}
