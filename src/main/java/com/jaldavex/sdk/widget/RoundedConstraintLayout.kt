/*
 * Clips a ConstraintLayout and its children to rounded corners, with an optional stroke, by
 * handing drawing to a RoundedCornerClipper. Corner radii and stroke settings are read from XML
 * attributes once in init. The clipper receives the view size on every onSizeChanged. Both draw
 * and dispatchDraw run their super call inside clipper.drawClipped.
 */
package com.jaldavex.sdk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import resources.R

open class RoundedConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val clipper: RoundedCornerClipper

    init {
        val radii: FloatArray
        val strokeColor: Int
        val strokeWidth: Float

        context.obtainStyledAttributes(attrs, R.styleable.RoundedConstraintLayout, 0, 0).apply {
            try {
                val commonRadius = getDimension(R.styleable.RoundedConstraintLayout_cornerRadius, 0f)
                val topLeft = getDimension(R.styleable.RoundedConstraintLayout_topLeftCornerRadius, 0f)
                val topRight = getDimension(R.styleable.RoundedConstraintLayout_topRightCornerRadius, 0f)
                val bottomLeft = getDimension(R.styleable.RoundedConstraintLayout_bottomLeftCornerRadius, 0f)
                val bottomRight = getDimension(R.styleable.RoundedConstraintLayout_bottomRightCornerRadius, 0f)
                strokeColor = getColor(R.styleable.RoundedConstraintLayout_strokeColor, Color.TRANSPARENT)
                strokeWidth = getDimension(R.styleable.RoundedConstraintLayout_strokeWidth, 0f)

                // A positive cornerRadius overrides all four per-corner values. The eight floats
                // are x/y pairs for top-left, top-right, bottom-right and bottom-left. For
                // example, cornerRadius 0 with topLeft 12 gives [12,12,0,0,0,0,0,0].
                radii = if (commonRadius > 0f) {
                    floatArrayOf(
                        commonRadius, commonRadius, commonRadius, commonRadius,
                        commonRadius, commonRadius, commonRadius, commonRadius
                    )
                } else {
                    floatArrayOf(
                        topLeft, topLeft, topRight, topRight,
                        bottomRight, bottomRight, bottomLeft, bottomLeft
                    )
                }
            } finally {
                recycle()
            }
        }

        clipper = RoundedCornerClipper(radii = radii, color = strokeColor, strokeWidth = strokeWidth)

        // ViewGroups skip draw by default. Turning that off lets the draw override, and so the
        // clipper, run for this layout's own drawing as well.
        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        clipper.drawClipped(canvas) { super.dispatchDraw(canvas) }
    }

    override fun draw(canvas: Canvas) {
        clipper.drawClipped(canvas) { super.draw(canvas) }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        clipper.setSize(width, height)
    }
}
