package com.jaldavex.sdk.widget

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.jaldavex.sdk.extension.toBitmap
import resources.R

/**
 * Quadrilateral vector shape with custom drawable support.
 * You can set custom colorMatrix, startTop*Offset, endTop*Offset, startBottom*Offset,
 * endBottom*Offset and quadColor; a background drawable can be set from XML.
 * From code:
 *      see corresponding var documentation below
 */
class QuadrilateralView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    /**
     * The ColorMatrix to be applied to the shaded drawable. Setting it up will trigger a
     * view refresh.
     */
    var colorMatrix: ColorMatrix? = null
        set(value) {
            // Null and equal matrices are ignored, so assigning null never removes a filter
            // already set.
            if (value != null && value != field) {
                field = value
                quadPaint.colorFilter = ColorMatrixColorFilter(value)
                invalidate()
            }
        }

    /**
     * The horizontal offset of the upper-left corner relative to the upper-left
     * corner of the view in pixels.
     */
    var startTopXOffset: Float = 0f

    /**
     * The vertical offset of the upper-left corner relative to the upper-left
     * corner of the view in pixels.
     */
    var startTopYOffset: Float = 0f

    /**
     * The horizontal offset of the upper-right corner relative to the upper-right
     * corner of the view in pixels.
     */
    var endTopXOffset: Float = 0f

    /**
     * The vertical offset of the upper-right corner relative to the upper-right
     * corner of the view in pixels.
     */
    var endTopYOffset: Float = 0f

    /**
     * The horizontal offset of the lower-left corner relative to the lower-left
     * corner of the view in pixels.
     */
    var startBottomXOffset: Float = 0f

    /**
     * The vertical offset of the lower-left corner relative to the lower-left
     * corner of the view in pixels.
     */
    var startBottomYOffset: Float = 0f

    /**
     * The horizontal offset of the lower-right corner relative to the lower-right
     * corner of the view in pixels.
     */
    var endBottomXOffset: Float = 0f

    /**
     * The vertical offset of the lower-right corner relative to the lower-right
     * corner of the view in pixels.
     */
    var endBottomYOffset: Float = 0f

    /**
     * The quadrilateral background color.
     */
    var quadColor: Int = Color.WHITE
        set(value) {
            field = value
            quadPaint.color = value
            invalidate()
        }

    // The paint used for the quadrilateral
    private val quadPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // The path of the quadrilateral outline
    private val quadPath: Path = Path()

    /**
     * This block must stay below quadPaint, because the quadColor setter called here writes to
     * quadPaint. Offsets are read as pixel dimensions.
     */
    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.QuadrilateralView, defStyleAttr, 0)
            .run {
                try {
                    startTopXOffset = getDimension(R.styleable.QuadrilateralView_startTopXOffset, 0f)
                    startTopYOffset = getDimension(R.styleable.QuadrilateralView_startTopYOffset, 0f)
                    endTopXOffset = getDimension(R.styleable.QuadrilateralView_endTopXOffset, 0f)
                    endTopYOffset = getDimension(R.styleable.QuadrilateralView_endTopYOffset, 0f)
                    startBottomXOffset = getDimension(R.styleable.QuadrilateralView_startBottomXOffset, 0f)
                    startBottomYOffset = getDimension(R.styleable.QuadrilateralView_startBottomYOffset, 0f)
                    endBottomXOffset = getDimension(R.styleable.QuadrilateralView_endBottomXOffset, 0f)
                    endBottomYOffset = getDimension(R.styleable.QuadrilateralView_endBottomYOffset, 0f)
                    quadColor = getColor(R.styleable.QuadrilateralView_quadColor, Color.WHITE)
                    quadPaint.color = quadColor
                    // The drawable becomes a bitmap shader anchored unscaled at the view's
                    // top-left, and CLAMP repeats its edge pixels past its size. With a shader
                    // set, the fill takes its colors from the bitmap instead of quadColor.
                    getDrawable(R.styleable.QuadrilateralView_quadBackgroundDrawable)?.run {
                        toBitmap()?.let { bitmap ->
                            BitmapShader(
                                bitmap,
                                Shader.TileMode.CLAMP,
                                Shader.TileMode.CLAMP
                            ).let {
                                quadPaint.shader = it
                            }
                        }
                    }
                } finally {
                    recycle()
                }
            }
    }

    /**
     * Leaving this empty also drops the scrollbars and scroll indicators that View draws here.
     */
    override fun onDrawForeground(canvas: Canvas?) {
        // The foreground is intentionally not drawn
    }

    /**
     * The path is rebuilt from the current size and offsets on every draw. The offset properties
     * don't call invalidate(), so a change shows only on the next redraw.
     */
    override fun onDraw(canvas: Canvas) {
        val measuredWidth = width
        val measuredHeight = height

        quadPath.run {
            reset()
            // Each offset moves its corner inward from its own edges. Width 200 with endTopXOffset
            // 20 puts the top-right corner at x=180.
            moveTo(startTopXOffset, startTopYOffset)
            lineTo(measuredWidth - endTopXOffset, endTopYOffset)
            lineTo(
                measuredWidth - endBottomXOffset,
                measuredHeight - endBottomYOffset
            )
            // The contour is left open, and filling closes it back to the starting corner.
            lineTo(startBottomXOffset, measuredHeight - startBottomYOffset)
        }

        // Any colorMatrix filter applies here to both the plain color and the shader fill.
        canvas.drawPath(quadPath, quadPaint)
    }
}
