/*
 * Fills the region under a curved top edge with curveColor, drawn over a solid background color,
 * while ConstraintLayout lays out the children. Styled attributes are read in the first init
 * block, ahead of curvePaint's initializer, so the paint takes the styled curveColor. When side is
 * TOP, each layout pass rebuilds the shared curvePath from the current size, and onDraw fills it.
 */
package com.jaldavex.sdk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jaldavex.sdk.widget.CurvedLayout.Side.TOP
import resources.R

class CurvedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class Side {
        TOP, BOTTOM, RIGHT, LEFT;

        companion object {
            /**
             * Maps a stored index back to a Side; any index outside 0..3, such as 7 or -1, falls
             * back to TOP.
             */
            fun fromOrdinal(ordinal: Int) =
                if (ordinal in 0 until values().size) {
                    values()[ordinal]
                } else {
                    TOP
                }
        }
    }

    private var side: Side = TOP
    private var curveHeight: Float = context.resources.getDimension(R.dimen.curveHeight)
    private var backgroundColor: Int = ContextCompat.getColor(context, R.color.backgroundColor)
    private var curveColor: Int = ContextCompat.getColor(context, R.color.curveColor)
    private val curvePath = Path()

    init {
        readAttributes(attrs)
    }

    private val curvePaint = Paint().apply {
        color = curveColor
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    init {
        setBackgroundColor(backgroundColor)
    }

    private fun updateCurvePath() {
        curvePath.reset()
        curvePath.moveTo(0f, curveHeight)
        // The control point above the top edge pulls the curve up, and its apex lands at y = 0.025
        // × curveHeight: width 400 and curveHeight 20 give a curve from (0,20) to (400,20) peaking
        // at (200,0.5).
        curvePath.quadTo(width.toFloat() / 2, -curveHeight * 0.95f, width.toFloat(), curveHeight)
        // The path then runs down the right side and back along the bottom, so the fill covers
        // everything under the curve.
        curvePath.lineTo(width.toFloat(), height.toFloat())
        curvePath.lineTo(0f, height.toFloat())
        curvePath.close()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.CurvedLayout, defStyleAttr, 0)
            .run {
                try {
                    // The defaults equal the fields' initial resource values, so unset attributes
                    // change nothing.
                    side = Side.fromOrdinal(getInt(R.styleable.CurvedLayout_curveSide, TOP.ordinal))
                    curveHeight =
                        getDimension(R.styleable.CurvedLayout_curveHeight, context.resources.getDimension(R.dimen.curveHeight))
                    backgroundColor = getColor(
                        R.styleable.CurvedLayout_curveBackgroundColor,
                        ContextCompat.getColor(context, R.color.backgroundColor)
                    )
                    curveColor =
                        getColor(R.styleable.CurvedLayout_curveColor, ContextCompat.getColor(context, R.color.curveColor))
                } finally {
                    recycle()
                }
            }
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.drawPath(curvePath, curvePaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only TOP builds the path; for any other side it stays empty and nothing is filled.
        if (side == TOP) {
            updateCurvePath()
        }
    }

}
