/*
 * Keeps a rounded-rectangle path sized by setSize. It clips arbitrary drawing to that path and
 * then strokes a border along it. Until setSize runs, the path is empty.
 */
package com.jaldavex.sdk.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.annotation.ColorInt

class RoundedCornerClipper(radii: FloatArray, @ColorInt color: Int, strokeWidth: Float) {

    private val path = Path()
    private val bounds = RectF(0f, 0f, 0f, 0f)
    private val paint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        this.color = color
        this.strokeWidth = strokeWidth
    }
    private val radii: FloatArray = radii

    private fun updatePath() {
        path.reset()
        // radii is in Path.addRoundRect's format, an x and y radius per corner. The bounds' origin
        // stays at 0,0.
        path.addRoundRect(bounds, radii, Path.Direction.CW)
        path.close()
    }

    fun drawClipped(
        canvas: Canvas,
        drawFunction: (Canvas) -> Unit
    ) {
        val saveCount = canvas.save()
        canvas.clipPath(path)
        drawFunction(canvas)
        // The border is stroked after the content and inside the clip, so the outer half of the
        // stroke width is cut off.
        canvas.drawPath(path, paint)
        // Restoring removes the clip, so later drawing on this canvas is not affected.
        canvas.restoreToCount(saveCount)
    }

    fun setSize(width: Int, height: Int) {
        bounds.right = width.toFloat()
        bounds.bottom = height.toFloat()
        updatePath()
    }
}
