/*
 * Dims the whole view with a translucent black fill and cuts a rounded-rectangle hole at the
 * bounds of the most recently set target. setTarget replaces the stored target and calls
 * invalidate, and onDraw then repaints. The cut works because the view draws into its own hardware
 * layer, so cleared pixels show what lies beneath the view.
 */
package com.melvario.cyvato.presentation.screens.talrerix.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.identification.GardenViewModel
import com.melvario.cyvato.R

class FrameView(
    context: Context, attrs: AttributeSet?
    ) : FrameLayout(context, attrs, 0) {
    private var paint: Paint = Paint()
    /**
     * Holds at most one entry, because setTarget clears the list before adding.
     */
    private val targets: ArrayList<GardenViewModel> = ArrayList()

    override fun onDraw(canvas: Canvas) {
        // The dim fill is painted on every draw, so the view stays tinted even when no target is
        // set.
        canvas.drawColor(ContextCompat.getColor(context, R.color.full_black_alpha_20))
        if (targets.isEmpty()) {
            return
        }
        val squareRect = targets.lastOrNull()
        if (squareRect != null) {
            // The hole spans left to left+width and top to top+height; for example, left 100 with
            // width 200 clears x from 100 to 300.
            canvas.drawRoundRect(
                squareRect.left,
                squareRect.top,
                squareRect.left + squareRect.width,
                squareRect.top + squareRect.height,
                resources.getDimension(R.dimen.corner_radius_2dp),
                resources.getDimension(R.dimen.corner_radius_2dp),
                paint
            )
        }
    }

    fun setTarget(targetView: GardenViewModel) {
        targets.clear()
        targets.add(targetView)
        invalidate()
    }

    init {
        // A ViewGroup skips onDraw by default, so without this call neither the fill nor the hole
        // would be painted.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
        // Clears the target area out of the dimmed overlay
        paint = Paint()
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
    }
}
