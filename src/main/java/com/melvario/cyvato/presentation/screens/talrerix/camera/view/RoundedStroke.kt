/*
 * Draws a fixed white L-shaped corner bracket, 10 px wide, in the view's top-left corner. The path
 * is built once in init from the stroke width and a corner dimension, and onDraw only strokes it,
 * so the bracket does not follow the view's size.
 */
package com.melvario.cyvato.presentation.screens.talrerix.camera.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.melvario.cyvato.R

class RoundedStroke(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    private val strokePaint = Paint()
    private val strokePath = Path()

    private val strokeSize = 10f

    init {
        strokePaint.color = ContextCompat.getColor(context, R.color.white)
        strokePaint.strokeWidth = strokeSize
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeCap = Paint.Cap.ROUND
        val cornerSize = resources.getDimension(R.dimen.stroke_corner_size)

        strokePath.apply {
            // Each point is offset by half the stroke so the centred stroke stays inside the
            // bounds: with a 40 px corner, the path runs (5,40) to (5,5) to (40,5).
            moveTo(0F + strokeSize / 2, 0F + cornerSize)
            lineTo(0F + strokeSize / 2, 0F + strokeSize / 2)
            lineTo(0F + cornerSize, 0F + strokeSize / 2)
        }

        // The corner effect rounds the single joint using the same radius as the arm length.
        strokePaint.pathEffect = CornerPathEffect(cornerSize)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(strokePath, strokePaint)
    }
}
