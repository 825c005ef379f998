/*
 * A FrameLayout that inflates its layout detached, adds the layout root as its child, and requires
 * one inner child to exist, throwing NullPointerException with the resource name otherwise. The
 * final cast throws ClassCastException unless that root is a MotionLayout.
 */
package com.melvario.cyvato.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.viewbinding.ViewBindings

class ScanView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    init {
        // With attachToRoot false, inflate returns the layout root itself, which is added
        // explicitly so the lookup and cast below apply to it.
        val view = LayoutInflater.from(context).inflate(2131558639, this, false)
        addView(view)
        if (ViewBindings.findChildViewById<View>(view, 2131362143) == null) {
            throw NullPointerException(
                "Missing required view with ID: "
                    .concat(view.resources.getResourceName(2131362143)),
            )
        }
        view as MotionLayout
    }
}
